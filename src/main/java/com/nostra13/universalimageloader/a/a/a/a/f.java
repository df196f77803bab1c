package com.nostra13.universalimageloader.a.a.a.a;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * A cache entry in the cache.
 */
final class f {
	final String b;

	/** Lengths of this entry's files. */
	final long[] c;

	/**
	 * True if this entry has ever been published.
	 */
	boolean d;

	final a a_3;

	/**
	 * The editor currently working on this entry.
	 */
	d e;

	long f;

	private f(final a cache, final String key) {
		this.a_3 = cache;
		this.b = key;
		this.c = new long[cache.j];
	}

	f(final a cache, final String key, final byte unused) {
		this(cache, key);
	}

	private static IOException a(final String[] strings) throws IOException {
		throw new IOException("unexpected journal line: " + Arrays.toString(strings));
	}

	/** Parses the file lengths from a journal line. */
	static void access$2700(final f entry, final String[] strings) throws IOException {
		if (strings.length != entry.a_3.j) {
			throw a(strings);
		}
		int i = 0;
		try {
			for (; i < strings.length; i++) {
				entry.c[i] = Long.parseLong(strings[i]);
			}
			return;
		} catch (NumberFormatException e) {
			throw a(strings);
		}
	}

	/** Marks this entry as published. */
	static boolean access$2800(final f entry) {
		entry.d = true;
		return true;
	}

	/**
	 * Returns a new file for the clean value at index {@code i}.
	 */
	public final File a(final int i) {
		return new File(a_3.c, b + "." + i);
	}

	public final String a() {
		final StringBuilder result = new StringBuilder();
		for (final long size : c) {
			result.append(' ').append(size);
		}
		return result.toString();
	}

	/**
	 * Returns a new file for the dirty value at index {@code i}.
	 */
	public final File b(final int i) {
		return new File(a_3.c, b + "." + i + ".tmp");
	}
}
