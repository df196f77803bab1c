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
public final class a {
	private static final String MAGIC = "libcore.io.DiskLruCache";
	private static final String VERSION = "1";
	private static final String CLEAN = "CLEAN";
	private static final String DIRTY = "DIRTY";
	private static final String REMOVE = "REMOVE";

	/** Swallows the writes of an edit whose file can't be opened. */
	static final OutputStream r = new OutputStream() {
		@Override
		public void write(int b) {
		}
	};

	/** The directory. */
	final File c;
	/** The number of values an entry holds. */
	final int j;
	/** The journal writer; null until the journal is open. */
	Writer m;

	private final File journalFile;
	private final File journalFileTmp;
	private final long maxSize;
	private final int maxFileCount;
	private long size;
	private int fileCount;
	private int redundantOpCount;
	/** Access order: the eldest entry comes first. */
	private final LinkedHashMap<String, f> lruEntries = new LinkedHashMap<String, f>(0, 0.75f, true);
	final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 60L, TimeUnit.SECONDS,
			new LinkedBlockingQueue<Runnable>());
	private final b cleanup = new b(this);

	private a(File directory, int valueCount, long maxSize, int maxFileCount) {
		this.c = directory;
		this.j = valueCount;
		this.maxSize = maxSize;
		this.maxFileCount = maxFileCount;
		this.journalFile = new File(directory, "journal");
		this.journalFileTmp = new File(directory, "journal.tmp");
	}

	/**
	 * Opens the cache in the directory, restoring its entries from the journal there.
	 */
	public static a a(File directory, int valueCount, long maxSize, int maxFileCount) throws IOException {
		a cache = new a(directory, valueCount, maxSize, maxFileCount);
		if (cache.journalFile.exists()) {
			try {
				cache.readJournal();
				cache.processJournal();
				cache.m = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(cache.journalFile, true),
						"US-ASCII"));
				return cache;
			} catch (IOException journalIsCorrupt) {
				// Start afresh.
				deleteContents(directory);
			}
		}
		directory.mkdirs();
		cache = new a(directory, valueCount, maxSize, maxFileCount);
		cache.d();
		return cache;
	}

	private static void deleteContents(File dir) {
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
			String header = reader.readLine() + "/" + reader.readLine() + "/" + reader.readLine() + "/"
					+ reader.readLine();
			if (!header.equals(MAGIC + "/" + VERSION + "/" + j + "/")) {
				throw new IOException("unexpected journal header: " + header);
			}
			int lineCount = 0;
			for (String line; (line = reader.readLine()) != null; lineCount++) {
				readJournalLine(line.split(" "));
			}
			redundantOpCount = lineCount - lruEntries.size();
		} finally {
			reader.close();
		}
	}

	private void readJournalLine(String[] parts) throws IOException {
		if (parts.length < 2) {
			throw new IOException("unexpected journal line: " + Arrays.toString(parts));
		}
		String key = parts[1];
		if (parts[0].equals(REMOVE)) {
			lruEntries.remove(key);
			return;
		}
		f entry = lruEntries.get(key);
		if (entry == null) {
			entry = new f(this, key, (byte) 0);
			lruEntries.put(key, entry);
		}
		if (parts[0].equals(CLEAN)) {
			f.access$2800(entry);
			entry.e = null;
			f.access$2700(entry, Arrays.copyOfRange(parts, 2, parts.length));
		} else if (parts[0].equals(DIRTY)) {
			entry.e = new d(this, entry, (byte) 0);
		} else {
			throw new IOException("unexpected journal line: " + Arrays.toString(parts));
		}
	}

	/** Counts the clean entries; drops those whose edit never ended. */
	private void processJournal() {
		journalFileTmp.delete();
		for (java.util.Iterator<f> i = lruEntries.values().iterator(); i.hasNext();) {
			f entry = i.next();
			if (entry.e == null) {
				for (int t = 0; t < j; t++) {
					size += entry.c[t];
				}
				fileCount += j;
			} else {
				entry.e = null;
				for (int t = 0; t < j; t++) {
					entry.a(t).delete();
					entry.b(t).delete();
				}
				i.remove();
			}
		}
	}

	/** Rebuilds the journal with only what it needs. */
	final synchronized void d() throws IOException {
		if (m != null) {
			m.close();
		}
		Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFileTmp), "US-ASCII"));
		try {
			writer.write(MAGIC + "\n" + VERSION + "\n" + j + "\n\n");
			for (f entry : lruEntries.values()) {
				writer.write(entry.e != null ? DIRTY + ' ' + entry.b + '\n' : CLEAN + ' ' + entry.b + entry.a() + '\n');
			}
		} finally {
			writer.close();
		}
		if (!journalFileTmp.renameTo(journalFile)) {
			throw new IOException("can't replace " + journalFile);
		}
		m = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(journalFile, true), "US-ASCII"));
	}

	/** Resets the count of redundant journal operations. */
	static void access$3200(a cache) {
		cache.redundantOpCount = 0;
	}

	/**
	 * Starts an edit of the entry for key; null when another edit of it is under way.
	 */
	public final synchronized d b(String key) throws IOException {
		f entry = lruEntries.get(key);
		if (entry == null) {
			entry = new f(this, key, (byte) 0);
			lruEntries.put(key, entry);
		} else if (entry.e != null) {
			return null;
		}
		d editor = new d(this, entry, (byte) 0);
		entry.e = editor;
		m.write(DIRTY + ' ' + key + '\n');
		m.flush();
		return editor;
	}

	/** Completes an edit: publishes its files on success, else discards them. */
	final synchronized void a(d editor, boolean success) throws IOException {
		f entry = editor.b;
		if (entry.e != editor) {
			throw new IllegalStateException();
		}
		// A new entry must have written every value.
		if (success && !entry.d) {
			for (int i = 0; i < j; i++) {
				if (!editor.c[i]) {
					editor.c();
					throw new IllegalStateException("Newly created entry didn't create value for index " + i);
				}
				if (!entry.b(i).exists()) {
					editor.c();
					return;
				}
			}
		}
		for (int i = 0; i < j; i++) {
			File dirty = entry.b(i);
			if (!success) {
				dirty.delete();
			} else if (dirty.exists()) {
				File clean = entry.a(i);
				dirty.renameTo(clean);
				size += clean.length() - entry.c[i];
				entry.c[i] = clean.length();
			}
		}
		redundantOpCount++;
		entry.e = null;
		if (entry.d | success) {
			if (!entry.d) {
				fileCount += j;
			}
			f.access$2800(entry);
			m.write(CLEAN + ' ' + entry.b + entry.a() + '\n');
		} else {
			lruEntries.remove(entry.b);
			m.write(REMOVE + ' ' + entry.b + '\n');
		}
		m.flush();
		if (size > maxSize || fileCount > maxFileCount || e()) {
			executor.submit(cleanup);
		}
	}

	/** Whether the journal has grown redundant enough to rebuild. */
	final boolean e() {
		return redundantOpCount >= 2000 && redundantOpCount >= lruEntries.size();
	}

	/** Removes the entry for key, unless it is being edited. */
	public final synchronized boolean c(String key) throws IOException {
		f entry = lruEntries.get(key);
		if (entry == null || entry.e != null) {
			return false;
		}
		for (int i = 0; i < j; i++) {
			File file = entry.a(i);
			if (file.exists() && !file.delete()) {
				throw new IOException("failed to delete " + file);
			}
			size -= entry.c[i];
			entry.c[i] = 0;
		}
		fileCount -= j;
		redundantOpCount++;
		m.write(REMOVE + ' ' + key + '\n');
		m.flush();
		lruEntries.remove(key);
		if (e()) {
			executor.submit(cleanup);
		}
		return true;
	}

	/** Removes the least recently used entries until the size fits. */
	final void g() throws IOException {
		while (size > maxSize) {
			c(lruEntries.keySet().iterator().next());
		}
	}

	/** Removes the least recently used entries until the file count fits. */
	final void h() throws IOException {
		while (fileCount > maxFileCount) {
			c(lruEntries.keySet().iterator().next());
		}
	}
}
