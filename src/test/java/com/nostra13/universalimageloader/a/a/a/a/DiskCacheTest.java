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

    private static d write(a cache, String key, String value) throws Exception {
        d editor = cache.b(key);
        OutputStream out = editor.a();
        out.write(value.getBytes(StandardCharsets.UTF_8));
        out.close();
        return editor;
    }

    private String read(String key) throws Exception {
        return new String(Files.readAllBytes(new File(folder.getRoot(), key + ".0").toPath()), StandardCharsets.UTF_8);
    }

    /** Waits for the cleanup that commits may have started. */
    private static void settle(a cache) throws Exception {
        cache.executor.submit(() -> null).get();
    }

    @Test
    public void committedEditIsPublishedAndRestoredOnReopen() throws Exception {
        a cache = a.a(folder.getRoot(), 1, 1024, 10);
        d editor = write(cache, "k1", "hello");
        assertNull("a second edit waits for the first", cache.b("k1"));
        editor.b();
        assertEquals("hello", read("k1"));
        assertFalse(new File(folder.getRoot(), "k1.0.tmp").exists());

        a reopened = a.a(folder.getRoot(), 1, 1024, 10);
        write(reopened, "k1", "world").b();
        assertEquals("world", read("k1"));
        assertTrue("the entry came back from the journal", reopened.c("k1"));
        assertFalse(new File(folder.getRoot(), "k1.0").exists());
        assertFalse(a.a(folder.getRoot(), 1, 1024, 10).c("k1"));
    }

    @Test
    public void abortedEditLeavesNothing() throws Exception {
        a cache = a.a(folder.getRoot(), 1, 1024, 10);
        write(cache, "k1", "hello").c();
        assertFalse(new File(folder.getRoot(), "k1.0").exists());
        assertFalse(new File(folder.getRoot(), "k1.0.tmp").exists());
        assertFalse(a.a(folder.getRoot(), 1, 1024, 10).c("k1"));

        // an aborted edit of a published entry keeps the published value
        write(cache, "k2", "kept").b();
        write(cache, "k2", "dropped").c();
        assertEquals("kept", read("k2"));
        assertTrue(a.a(folder.getRoot(), 1, 1024, 10).c("k2"));
    }

    @Test
    public void leastRecentlyUsedGoFirstPastTheLimits() throws Exception {
        a bySize = a.a(folder.newFolder("size"), 1, 10, 100);
        write(bySize, "k1", "1111").b();
        write(bySize, "k2", "2222").b();
        write(bySize, "k1", "1111").b(); // k1 used again: k2 is now the eldest
        write(bySize, "k3", "3333").b();
        settle(bySize);
        assertFalse(new File(bySize.c, "k2.0").exists());
        assertTrue(new File(bySize.c, "k1.0").exists());
        assertTrue(new File(bySize.c, "k3.0").exists());

        a byCount = a.a(folder.newFolder("count"), 1, 1024, 2);
        write(byCount, "k1", "1").b();
        write(byCount, "k2", "2").b();
        write(byCount, "k3", "3").b();
        settle(byCount);
        assertFalse(new File(byCount.c, "k1.0").exists());
        assertTrue(new File(byCount.c, "k2.0").exists());
        assertTrue(new File(byCount.c, "k3.0").exists());
    }
}
