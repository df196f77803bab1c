/*
 * Exercises the cache through its package-level members: publishing and restoring from the
 * journal, aborting, and eviction by size and by file count. Each test works in a temporary
 * folder, and some open several cache instances on the same directory to check what the journal
 * restores.
 */
package com.nostra13.universalimageloader.a.a.a.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DiskCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The edit is left open so that the caller chooses commit or abort.
     */
    private static Editor write(DiskLruCache cache, String key, String value) throws Exception {
        Editor editor = cache.edit(key);
        OutputStream out = editor.newOutputStream();
        out.write(value.getBytes(StandardCharsets.UTF_8));
        out.close();
        return editor;
    }

    private String read(String key) throws Exception {
        // Reads the clean file for index 0 directly, under the name getCleanFile gives it.
        return new String(Files.readAllBytes(new File(folder.getRoot(), key + ".0").toPath()), StandardCharsets.UTF_8);
    }

    /** Waits for the cleanup that commits may have started. */
    private static void settle(DiskLruCache cache) throws Exception {
        // The executor runs one task at a time in order, so once this no-op finishes, any cleanup
        // queued before it has finished too.
        cache.executor.submit(() -> null).get();
    }

    @Test
    public void committedEditIsPublishedAndRestoredOnReopen() throws Exception {
        DiskLruCache cache = DiskLruCache.open(folder.getRoot(), 1, 1024, 10);
        Editor editor = write(cache, "k1", "hello");
        assertNull("a second edit waits for the first", cache.edit("k1"));
        // Commit renames k1.0.tmp to k1.0 and journals CLEAN k1 5.
        editor.commit();
        assertEquals("hello", read("k1"));
        assertFalse(new File(folder.getRoot(), "k1.0.tmp").exists());

        // Reopening reads DIRTY k1 and CLEAN k1 5 from the journal, which restores k1.
        DiskLruCache reopened = DiskLruCache.open(folder.getRoot(), 1, 1024, 10);
        write(reopened, "k1", "world").commit();
        assertEquals("world", read("k1"));
        assertTrue("the entry came back from the journal", reopened.remove("k1"));
        assertFalse(new File(folder.getRoot(), "k1.0").exists());
        // The journal now ends with REMOVE k1, so a fresh instance has nothing to remove.
        assertFalse(DiskLruCache.open(folder.getRoot(), 1, 1024, 10).remove("k1"));
    }

    @Test
    public void abortedEditLeavesNothing() throws Exception {
        DiskLruCache cache = DiskLruCache.open(folder.getRoot(), 1, 1024, 10);
        // An aborted new entry is journaled as REMOVE and its temporary file is deleted.
        write(cache, "k1", "hello").abort();
        assertFalse(new File(folder.getRoot(), "k1.0").exists());
        assertFalse(new File(folder.getRoot(), "k1.0.tmp").exists());
        assertFalse(DiskLruCache.open(folder.getRoot(), 1, 1024, 10).remove("k1"));

        // an aborted edit of a published entry keeps the published value
        write(cache, "k2", "kept").commit();
        // k2 is already published, so the failed edit writes CLEAN again with the old length and
        // keeps the old file.
        write(cache, "k2", "dropped").abort();
        assertEquals("kept", read("k2"));
        assertTrue(DiskLruCache.open(folder.getRoot(), 1, 1024, 10).remove("k2"));
    }

    @Test
    public void leastRecentlyUsedGoFirstPastTheLimits() throws Exception {
        // With a limit of 10 bytes, two 4-byte values fit at 8. A third value makes 12, and one
        // eviction brings the size back to 8.
        DiskLruCache bySize = DiskLruCache.open(folder.newFolder("size"), 1, 10, 100);
        write(bySize, "k1", "1111").commit();
        write(bySize, "k2", "2222").commit();
        // edit looks k1 up in the access-ordered map, which moves it behind k2.
        write(bySize, "k1", "1111").commit(); // k1 used again: k2 is now the eldest
        write(bySize, "k3", "3333").commit();
        settle(bySize);
        assertFalse(new File(bySize.directory, "k2.0").exists());
        assertTrue(new File(bySize.directory, "k1.0").exists());
        assertTrue(new File(bySize.directory, "k3.0").exists());

        // With a limit of 2 files and one value per entry, the third commit makes 3 files and
        // evicts k1, the eldest.
        DiskLruCache byCount = DiskLruCache.open(folder.newFolder("count"), 1, 1024, 2);
        write(byCount, "k1", "1").commit();
        write(byCount, "k2", "2").commit();
        write(byCount, "k3", "3").commit();
        settle(byCount);
        assertFalse(new File(byCount.directory, "k1.0").exists());
        assertTrue(new File(byCount.directory, "k2.0").exists());
        assertTrue(new File(byCount.directory, "k3.0").exists());
    }
}
