/*
 * Keeps keyed entries as files named key.index in one directory and records every change in an
 * append-only journal, so that open can rebuild the in-memory map after a restart. An edit
 * journals DIRTY and writes into key.index.tmp files through an Editor. completeEdit then either
 * renames those files over the clean ones and journals CLEAN with the lengths, or deletes them and
 * journals REMOVE for an entry that was never published. Size, file count and redundant journal
 * lines are counted under the instance lock. When a limit is passed, a CleanupCallable on the
 * executor evicts the eldest entries and may rewrite the journal.
 */
package com.nostra13.universalimageloader.a.a.a.a;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * A cache that keeps each entry's values as files in a directory, with a journal of its edits. Entries past
 * the size or file-count limit go least recently used first.
 */
public final class DiskLruCache {
	private static final String MAGIC = "libcore.io.DiskLruCache";
	private static final String VERSION = "1";
	private static final String CLEAN = "CLEAN";
	private static final String DIRTY = "DIRTY";
	private static final String REMOVE = "REMOVE";

	/** Swallows the writes of an edit whose file can't be opened. */
	static final OutputStream NULL_OUTPUT_STREAM = new OutputStream() {
		@Override
		public void write(int b) {
		}
	};

	/** The directory. */
	final File directory;
	/** The number of values an entry holds. */
	final int valueCount;
	/** The journal writer; null until the journal is open. */
	Writer journalWriter;

	private final File journalFile;
	private final File journalFileTmp;
	private final long maxSize;
	private final int maxFileCount;
	private long size;
	private int fileCount;
	/**
	 * Counts journal lines that no longer describe a live entry; CleanupCallable sets it back to 0
	 * after a rebuild.
	 */
	int redundantOpCount;
	/** Access order: the eldest entry comes first. */
	private final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<String, Entry>(0, 0.75f, true);
	/**
	 * The pool has at most one worker and an unbounded queue, so cleanups run one at a time in the
	 * order they were submitted.
	 */
	final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>());
	/**
	 * A single task object is shared; submitting it while a run is still queued just queues the
	 * same work again.
	 */
	private final CleanupCallable cleanup = new CleanupCallable(this);

	private DiskLruCache(File directory, int valueCount, long maxSize, int maxFileCount) {
		this.directory = directory;
		this.valueCount = valueCount;
		this.maxSize = maxSize;
		this.maxFileCount = maxFileCount;
		this.journalFile = new File(directory, "journal");
		this.journalFileTmp = new File(directory, "journal.tmp");
	}

	/**
	 * Opens the cache in the directory, restoring its entries from the journal there.
	 */
	public static DiskLruCache open(File directory, int valueCount, long maxSize, int maxFileCount) throws IOException {
		DiskLruCache cache = new DiskLruCache(directory, valueCount, maxSize, maxFileCount);
		if (cache.journalFile.exists()) {
			try {
				cache.readJournal();
				cache.processJournal();
				// Opening in append mode keeps the lines already read, and new edits follow them.
				cache.journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(cache.journalFile, true),
						"US-ASCII"));
				return cache;
			} catch (IOException journalIsCorrupt) {
				// Start afresh.
				deleteContents(directory);
			}
		}
		// A corrupt journal also ends up here, after its directory has been emptied.
		directory.mkdirs();
		// A new instance is built because a failed readJournal may have left partial entries and
		// counts in the first one.
		cache = new DiskLruCache(directory, valueCount, maxSize, maxFileCount);
		cache.rebuildJournal();
		return cache;
	}

	private static void deleteContents(File dir) {
		// listFiles gives null for a plain file, which ends the recursion at the leaves.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				deleteContents(file);
				file.delete();
			}
		}
	}

	private void readJournal() throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(journalFile), "US-ASCII"));
		try {
			// The header is four lines: magic, version, value count and a blank line, so the
			// expected string ends with a slash. Example: with one value it must read
			// libcore.io.DiskLruCache/1/1/.
			String header = reader.readLine() + "/" + reader.readLine() + "/" + reader.readLine() + "/"
					+ reader.readLine();
			if (!header.equals(MAGIC + "/" + VERSION + "/" + valueCount + "/")) {
				throw new IOException("unexpected journal header: " + header);
			}
			int lineCount = 0;
			for (String line; (line = reader.readLine()) != null; lineCount++) {
				readJournalLine(line.split(" "));
			}
			// Every line beyond one per surviving entry is redundant. Example: the lines DIRTY k1
			// and CLEAN k1 5 leave one entry from two lines, so the count is 1.
			redundantOpCount = lineCount - lruEntries.size();
		} finally {
			reader.close();
		}
	}

	private void readJournalLine(String[] parts) throws IOException {
		// Each line needs at least a verb and a key. A shorter line makes open treat the whole
		// journal as corrupt and start afresh.
		if (parts.length < 2) {
			throw new IOException("unexpected journal line: " + Arrays.toString(parts));
		}
		String key = parts[1];
		if (parts[0].equals(REMOVE)) {
			lruEntries.remove(key);
			return;
		}
		Entry entry = lruEntries.get(key);
		if (entry == null) {
			entry = new Entry(this, key);
			lruEntries.put(key, entry);
		}
		if (parts[0].equals(CLEAN)) {
			entry.readable = true;
			entry.currentEditor = null;
			// The lengths follow the key on the line, and setLengths rejects any count other than
			// valueCount.
			entry.setLengths(Arrays.copyOfRange(parts, 2, parts.length));
		} else if (parts[0].equals(DIRTY)) {
			// A DIRTY line with no later CLEAN or REMOVE leaves this editor set, which
			// processJournal treats as an unfinished edit.
			entry.currentEditor = new Editor(this, entry);
		} else {
			throw new IOException("unexpected journal line: " + Arrays.toString(parts));
		}
	}

	/** Counts the clean entries; drops those whose edit never ended. */
	private void processJournal() {
		// A temporary journal left behind by a rebuild whose rename never happened is discarded.
		journalFileTmp.delete();
		for (java.util.Iterator<Entry> i = lruEntries.values().iterator(); i.hasNext();) {
			Entry entry = i.next();
			// Clean entries count toward size and file count. Unfinished ones lose both their
			// files and their place in the map.
			if (entry.currentEditor == null) {
				for (int t = 0; t < valueCount; t++) {
					size += entry.lengths[t];
				}
				fileCount += valueCount;
			} else {
				entry.currentEditor = null;
				for (int t = 0; t < valueCount; t++) {
					entry.getCleanFile(t).delete();
					entry.getDirtyFile(t).delete();
				}
				i.remove();
			}
		}
	}

	/** Rebuilds the journal with only what it needs. */
	final synchronized void rebuildJournal() throws IOException {
		if (journalWriter != null) {
			// The old writer is closed before the rename replaces the file it appends to.
			journalWriter.close();
		}
		Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFileTmp), "US-ASCII"));
		try {
			writer.write(MAGIC + "\n" + VERSION + "\n" + valueCount + "\n\n");
			for (Entry entry : lruEntries.values()) {
				// Only the current state of each entry is written, so a rebuilt journal has no
				// redundant lines. An entry under edit keeps its DIRTY line, so its later CLEAN or
				// REMOVE still applies.
				writer.write(entry.currentEditor != null ? DIRTY + ' ' + entry.key + '\n'
						: CLEAN + ' ' + entry.key + entry.getLengths() + '\n');
			}
		} finally {
			writer.close();
		}
		// The new journal replaces the old one only after it has been fully written.
		if (!journalFileTmp.renameTo(journalFile)) {
			throw new IOException("can't replace " + journalFile);
		}
		journalWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), "US-ASCII"));
	}

	/**
	 * Starts an edit of the entry for key; null when another edit of it is under way.
	 */
	public final synchronized Editor edit(String key) throws IOException {
		// Because the map is in access order, get also marks the key as most recently used.
		Entry entry = lruEntries.get(key);
		if (entry == null) {
			entry = new Entry(this, key);
			lruEntries.put(key, entry);
		} else if (entry.currentEditor != null) {
			// An entry can have only one editor at a time.
			return null;
		}
		Editor editor = new Editor(this, entry);
		entry.currentEditor = editor;
		// The DIRTY line is flushed before returning, so that after a restart processJournal
		// discards any half-written files of this edit.
		journalWriter.write(DIRTY + ' ' + key + '\n');
		journalWriter.flush();
		return editor;
	}

	/** Completes an edit: publishes its files on success, else discards them. */
	final synchronized void completeEdit(Editor editor, boolean success) throws IOException {
		Entry entry = editor.entry;
		// An editor that has already completed can't complete again, so a second commit or abort
		// throws.
		if (entry.currentEditor != editor) {
			throw new IllegalStateException();
		}
		// A new entry must have written every value.
		if (success && !entry.readable) {
			for (int i = 0; i < valueCount; i++) {
				// A missing index is a caller error. The edit is aborted first so that the entry
				// isn't left locked.
				if (!editor.written[i]) {
					editor.abort();
					throw new IllegalStateException("Newly created entry didn't create value for index " + i);
				}
				// If an index was written but its file has vanished, the edit is aborted without
				// an exception.
				if (!entry.getDirtyFile(i).exists()) {
					editor.abort();
					return;
				}
			}
		}
		for (int i = 0; i < valueCount; i++) {
			File dirty = entry.getDirtyFile(i);
			if (!success) {
				dirty.delete();
			} else if (dirty.exists()) {
				File clean = entry.getCleanFile(i);
				dirty.renameTo(clean);
				// Size moves by the change in length. Example: a value that grows from 4 to 7
				// bytes adds 3; for a new entry the old length is 0.
				size += clean.length() - entry.lengths[i];
				entry.lengths[i] = clean.length();
			}
		}
		// Every completion adds a line that supersedes the DIRTY line before it.
		redundantOpCount++;
		entry.currentEditor = null;
		// A published entry stays, even after a failed edit, and keeps its old files. A
		// never-published entry that fails is dropped.
		if (entry.readable | success) {
			if (!entry.readable) {
				// An entry's files are counted once, when it is first published.
				fileCount += valueCount;
			}
			entry.readable = true;
			journalWriter.write(CLEAN + ' ' + entry.key + entry.getLengths() + '\n');
		} else {
			lruEntries.remove(entry.key);
			journalWriter.write(REMOVE + ' ' + entry.key + '\n');
		}
		journalWriter.flush();
		if (size > maxSize || fileCount > maxFileCount || journalRebuildRequired()) {
			// The cleanup takes this same lock when it runs, so it waits until this call returns.
			executor.submit(cleanup);
		}
	}

	/** Whether the journal has grown redundant enough to rebuild. */
	final boolean journalRebuildRequired() {
		// Both conditions must hold. Example: 2500 redundant lines with 3000 entries gives no
		// rebuild; with 1000 entries it does.
		return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
	}

	/** Removes the entry for key, unless it is being edited. */
	public final synchronized boolean remove(String key) throws IOException {
		Entry entry = lruEntries.get(key);
		// Returns false, changing nothing, for an unknown key or for an entry under edit.
		if (entry == null || entry.currentEditor != null) {
			return false;
		}
		for (int i = 0; i < valueCount; i++) {
			File file = entry.getCleanFile(i);
			// A clean file that is already gone is accepted; only a delete that fails throws.
			if (file.exists() && !file.delete()) {
				throw new IOException("failed to delete " + file);
			}
			size -= entry.lengths[i];
			entry.lengths[i] = 0;
		}
		// Every entry reaching this point is published, so its full valueCount of files is
		// subtracted.
		fileCount -= valueCount;
		redundantOpCount++;
		journalWriter.write(REMOVE + ' ' + key + '\n');
		journalWriter.flush();
		lruEntries.remove(key);
		if (journalRebuildRequired()) {
			executor.submit(cleanup);
		}
		return true;
	}

	/** Removes the least recently used entries until the size fits. */
	final void trimToSize() throws IOException {
		while (size > maxSize) {
			// In access order, the first key is the least recently used.
			remove(lruEntries.keySet().iterator().next());
		}
	}

	/** Removes the least recently used entries until the file count fits. */
	final void trimToFileCount() throws IOException {
		while (fileCount > maxFileCount) {
			remove(lruEntries.keySet().iterator().next());
		}
	}
}
