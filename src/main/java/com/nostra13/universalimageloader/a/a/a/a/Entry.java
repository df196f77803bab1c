/*
 * Holds the per-key state that DiskLruCache keeps: whether the entry has been published, which
 * editor holds it, and the length of each value file. File names are built from the key and the
 * index, with key.i for clean values and key.i.tmp during an edit, so keys must be valid file
 * names.
 */
package com.nostra13.universalimageloader.a.a.a.a;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

/**
 * A cache entry in the cache.
 */
final class Entry {
	final String key;

	/** Lengths of this entry's files. */
	final long[] lengths;

	/**
	 * True if this entry has ever been published.
	 */
	boolean readable;

	final DiskLruCache cache;

	/**
	 * The editor currently working on this entry.
	 */
	Editor currentEditor;

	long f;

	Entry(final DiskLruCache cache, final String key) {
		this.cache = cache;
		this.key = key;
		this.lengths = new long[cache.valueCount];
	}

	private static IOException invalidLengths(final String[] strings) throws IOException {
		// The method is declared to return the exception so callers can write throw in front of
		// it, but it always throws itself.
		throw new IOException("unexpected journal line: " + Arrays.toString(strings));
	}

	/** Parses the file lengths from a journal line. */
	void setLengths(final String[] strings) throws IOException {
		if (strings.length != cache.valueCount) {
			throw invalidLengths(strings);
		}
		int i = 0;
		try {
			for (; i < strings.length; i++) {
				// Example: the parts 5 and 12 for two values give lengths 5 and 12. A part that
				// isn't a number raises the same journal error.
				lengths[i] = Long.parseLong(strings[i]);
			}
			return;
		} catch (NumberFormatException e) {
			throw invalidLengths(strings);
		}
	}

	/**
	 * Returns a new file for the clean value at index {@code i}.
	 */
	public final File getCleanFile(final int i) {
		return new File(cache.directory, key + "." + i);
	}

	public final String getLengths() {
		final StringBuilder result = new StringBuilder();
		for (final long size : lengths) {
			// Each length is preceded by a space, so the result can be appended straight after the
			// key in a journal line, for example " 5 12".
			result.append(' ').append(size);
		}
		return result.toString();
	}

	/**
	 * Returns a new file for the dirty value at index {@code i}.
	 */
	public final File getDirtyFile(final int i) {
		return new File(cache.directory, key + "." + i + ".tmp");
	}
}
