package com.nostra13.universalimageloader.a.a.a.a;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Edits the values for an entry.
 */
public final class d {
	final f b;
	final boolean[] c;
	boolean d;
	private boolean e;
	final a a_3;

	/**
	 * Creates a new editor. The written-flags array is null if the entry is already readable.
	 */
	private d(final a cache, final f entry) {
		this.a_3 = cache;
		this.b = entry;
		this.c = (entry.d ? null : new boolean[cache.j]);
	}

	d(final a cache, final f entry, final byte unused) {
		this(cache, entry);
	}

	/** Marks this edit as having errors. */
	static boolean access$2700(final d editor) {
		editor.d = true;
		return true;
	}

	/**
	 * Returns an output stream writing to the dirty file at index 0.
	 */
	public final OutputStream a() {
		synchronized (a_3) {
			if (b.e != this) {
				throw new IllegalStateException();
			}
			if (!b.d) {
				c[0] = true;
			}
			final File dirtyFile = b.b(0);
			FileOutputStream outputStream;
			try {
				outputStream = new FileOutputStream(dirtyFile);
			} catch (final FileNotFoundException e1) {
				// Attempt to recreate the cache directory.
				a_3.c.mkdirs();
				try {
					outputStream = new FileOutputStream(dirtyFile);
				} catch (final FileNotFoundException e2) {
					// We are unable to recover. Silently eat the writes.
					return a.r;
				}
			}
			return new e(this, outputStream, (byte) 0);
		}
	}

	/**
	 * Commits this edit so it is visible to readers.
	 */
	public final void b() throws IOException {
		if (d) {
			a_3.a(this, false);
			a_3.c(b.b); // The previous entry is stale.
		} else {
			a_3.a(this, true);
		}
		e = true;
	}

	/**
	 * Aborts this edit.
	 */
	public final void c() throws IOException {
		a_3.a(this, false);
	}
}
