/*
 * Runs on the cache's executor after a commit or removal. Under the cache's lock it trims the
 * cache to its size and file-count limits, and when the journal has grown redundant it rewrites it
 * and resets the count.
 */
package com.nostra13.universalimageloader.a.a.a.a;

import java.io.IOException;
import java.util.concurrent.Callable;

final class CleanupCallable implements Callable {
	final DiskLruCache cache;

	CleanupCallable(final DiskLruCache cache) {
		this.cache = cache;
	}

	private Void cleanUp() throws IOException {
		synchronized (this.cache) {
			if (this.cache.journalWriter != null) {
				this.cache.trimToSize();
				this.cache.trimToFileCount();
				if (this.cache.journalRebuildRequired()) {
					this.cache.rebuildJournal();
					this.cache.redundantOpCount = 0;
				}
			}
		}
		return null;
	}

	@Override
	public final Object call() throws IOException {
		return cleanUp();
	}
}
