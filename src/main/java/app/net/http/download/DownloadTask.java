/*
 * Downloads one URL into a file on a shared cached thread pool and posts every callback to the
 * main thread through one Handler. A Builder gathers the settings, and execute records the task in
 * RUNNING under its tag before submitting it. run streams the body to disk, checks the volatile
 * canceled flag after each read, reports finish, cancel or error, and then always ends with onEnd.
 * cancel(tag) only sets that flag.
 */
package app.net.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one file into a directory on a background thread and reports progress and the result
 * on the main thread. Tasks started with a tag can be cancelled by that tag.
 */
public class DownloadTask implements Runnable {

    /** Progress in percent, bytes read so far, and bytes per second. */
    public interface ProgressListener {
        void onProgress(int progress, long byteCount, long speed);
    }

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Running tasks mapped to their cancel tag. An untagged task is stored under itself because
     * ConcurrentHashMap accepts no null values.
     */
    private static final Map<DownloadTask, Object> RUNNING = new ConcurrentHashMap<>();

    public static Builder newBuilder(String url) {
        return new Builder(url);
    }

    /** Cancels every running task started with this tag. */
    public static void cancel(Object tag) {
        for (Iterator<Map.Entry<DownloadTask, Object>> it = RUNNING.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<DownloadTask, Object> entry = it.next();
            // Only the flag is set; the download stops at its next read.
            if (entry.getValue().equals(tag)) entry.getKey().canceled = true;
        }
    }

    private final Builder builder;
    private final DownloadCallback callback;
    /**
     * volatile, so a flag written by cancel on another thread is seen by the download loop.
     */
    private volatile boolean canceled;

    private DownloadTask(Builder builder, DownloadCallback callback) {
        this.builder = builder;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Posted before any network work, and the Handler runs posts in order, so onStart arrives
        // before every other callback.
        post(() -> callback.onStart());
        File file = new File(builder.directory, builder.fileName);
        try {
            Request request = new Request.Builder().url(builder.url).build();
            try (Response response = CLIENT.newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body becomes an IOException, which leads to
                // onException and deletion of the file.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + builder.url);
                }
                File dir = file.getParentFile();
                if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("Can't make " + dir);
                long total = body.contentLength();
                long read = 0;
                long start = System.currentTimeMillis();
                int lastProgress = -1;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (canceled) break;
                        out.write(buffer, 0, n);
                        read += n;
                        // contentLength is -1 when no length is sent, and progress then stays 0.
                        // For example, 512000 of 1024000 bytes gives 50.
                        int progress = total > 0 ? (int) (read * 100 / total) : 0;
                        // Posts only when the whole percent changes, so the main thread gets at
                        // most one update per percent step.
                        if (progress != lastProgress && builder.progressListener != null) {
                            lastProgress = progress;
                            // Elapsed time is floored to whole seconds, with a minimum of 1. For
                            // example, 300000 bytes after 2500 ms gives a speed of 300000 / 2 =
                            // 150000.
                            long seconds = Math.max(1, (System.currentTimeMillis() - start) / 1000);
                            // Copied into final locals because the lambda runs later, while read
                            // keeps growing.
                            final long byteCount = read, speed = read / seconds;
                            final int percent = progress;
                            post(() -> builder.progressListener.onProgress(percent, byteCount, speed));
                        }
                    }
                }
            }
            // Reached after the streams close; a cancelled download leaves a partial file, which
            // is deleted first.
            if (canceled) {
                file.delete();
                post(() -> callback.onCancel());
            } else {
                final String path = file.getAbsolutePath();
                post(() -> callback.onFinish(path));
            }
        } catch (final Exception e) {
            file.delete();
            post(() -> callback.onException(e));
        } finally {
            // In finally, so finished tasks never stay in RUNNING and onEnd is posted last on
            // every path.
            RUNNING.remove(this);
            post(() -> callback.onEnd());
        }
    }

    private static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static class Builder {
        private final String url;
        private Object tag;
        private ProgressListener progressListener;
        private String directory;
        private String fileName;

        Builder(String url) {
            this.url = url;
        }

        public Builder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder onProgress(ProgressListener listener) {
            this.progressListener = listener;
            return this;
        }

        public Builder directory(String directory) {
            this.directory = directory;
            return this;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        /** Starts the download; the callback hears of it on the main thread. */
        public void execute(DownloadCallback callback) {
            DownloadTask task = new DownloadTask(this, callback);
            // Registered before submission, so a cancel by tag right after execute already finds
            // the task.
            RUNNING.put(task, tag == null ? task : tag);
            EXECUTOR.execute(task);
        }
    }
}
