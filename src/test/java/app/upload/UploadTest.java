/*
 * Uploads files through UploadManager against the object storage served by the backend, then reads
 * each returned URL to compare its bytes. The static bucket and oss fields are cleared before each
 * test. The upload helper writes temp files, starts the upload and waits for either callback.
 */
package app.upload;

import com.calderio.mother.manager.test.ManagerScreens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Uploads through UploadManager, the OSS SDK and the stand-in object storage. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UploadTest {

    private Backend backend;
    /**
     * Holds the URL list on success or the string "error" on failure, and stays null until a
     * callback runs.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        // as at the app's start: no bucket yet (the tasks keep it for the process's life)
        UploadTask.bucket = null;
        // The oss client is cleared along with the bucket, so each test builds a new one.
        UploadTask.oss = null;
        backend = ManagerScreens.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Writes each array to its own temp file in the cache directory, then uploads all the paths in
     * one call. Returns the URLs, or null if onError ran.
     */
    private List<String> upload(byte[]... contents) throws Exception {
        List<String> paths = new ArrayList<>();
        for (byte[] content : contents) {
            File file = File.createTempFile("pic", ".jpg", ManagerScreens.app().getCacheDir());
            Files.write(file.toPath(), content);
            paths.add(file.getAbsolutePath());
        }
        UploadManager.getInstance().uploadFiles(null, paths, new UploadManager.EmptyUploadCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> urls) {
                result.set(urls);
            }

            @Override
            public void onError() {
                result.set("error");
            }
        });
        ManagerScreens.idleUntil(() -> result.get() != null);
        return result.get() instanceof List ? (List<String>) result.get() : null;
    }

    @Test
    public void uploadedFilesAreServedByTheirUrls() throws Exception {
        ManagerScreens.signIn("owner");
        byte[] small = new byte[20000];
        // 3 * 1024 * 1024 + 5000 = 3,150,728 bytes.
        byte[] large = new byte[3 * 1024 * 1024 + 5000]; // over 3 MB: the resumable upload
        // Fixed seeds make the random contents the same on every run.
        new Random(7).nextBytes(small);
        new Random(8).nextBytes(large);

        List<String> urls = upload(small, large);

        assertEquals(2, urls.size());
        byte[][] sent = {small, large};
        for (int i = 0; i < 2; i++) {
            // the SDK's public URL leaves out the port; the backend's answers carry it
            try (InputStream in = new URL(urls.get(i).replace("http://localhost/", backend.url() + "/")).openStream()) {
                // Each URL must serve exactly the bytes that were uploaded, in the same order as
                // the files.
                assertArrayEquals(sent[i], in.readAllBytes());
            }
        }
    }

    @Test
    public void aRefusedTokenRequestReportsTheError() throws Exception {
        // not signed in: the token request is refused
        assertNull(upload("picture".getBytes()));
        // The failure comes through onError, not as an empty list.
        assertEquals("error", result.get());
    }
}
