/*
 * Represents one open edit of an entry. newOutputStream hands out a stream into the entry's
 * temporary file, and commit or abort ends the edit through DiskLruCache.completeEdit, which
 * accepts only the editor currently set on the entry. A write error reported by the stream turns a
 * commit into a discard followed by removal of the old value.
 */
package com.nostra13.universalimageloader.a.a.a.a;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Edits the values for an entry.
 */
public final class Editor {
	final Entry entry;
	final boolean[] written;
	boolean hasErrors;
	private boolean committed;
	final DiskLruCache cache;

	/**
	 * Creates a new editor. The written-flags array is null if the entry is already readable.
	 */
	Editor(final DiskLruCache cache, final Entry entry) {
		this.cache = cache;
		this.entry = entry;
		// written is tracked only for a new entry, which must write every index before it can be
		// published.
		this.written = (entry.readable ? null : new boolean[cache.valueCount]);
	}

	/**
	 * Returns an output stream writing to the dirty file at index 0.
	 */
	public final OutputStream newOutputStream() {
		synchronized (cache) {
			// Once an edit has completed, its editor can no longer write.
			if (entry.currentEditor != this) {
				throw new IllegalStateException();
			}
			if (!entry.readable) {
				// This method only ever opens index 0, so a new entry passes completeEdit's check
				// only when valueCount is 1.
				written[0] = true;
			}
			final File dirtyFile = entry.getDirtyFile(0);
			FileOutputStream outputStream;
			try {
				outputStream = new FileOutputStream(dirtyFile);
			} catch (final FileNotFoundException e1) {
				// Attempt to recreate the cache directory.
				cache.directory.mkdirs();
				try {
					outputStream = new FileOutputStream(dirtyFile);
				} catch (final FileNotFoundException e2) {
					// We are unable to recover. Silently eat the writes.
					return DiskLruCache.NULL_OUTPUT_STREAM;
				}
			}
			return new FaultHidingOutputStream(this, outputStream);
		}
	}

	/**
	 * Commits this edit so it is visible to readers.
	 */
	public final void commit() throws IOException {
		if (hasErrors) {
			cache.completeEdit(this, false);
			// If the entry was never published, completeEdit has already dropped it and remove
			// returns false.
			cache.remove(entry.key); // The previous entry is stale.
		} else {
			cache.completeEdit(this, true);
		}
		committed = true;
	}

	/**
	 * Aborts this edit.
	 */
	public final void abort() throws IOException {
		cache.completeEdit(this, false);
	}
}
