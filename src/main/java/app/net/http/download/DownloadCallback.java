package app.net.http.download;

/**
 * What a {@link DownloadTask} reports, on the main thread: onStart, then onFinish (the saved
 * file's path) or onException or onCancel, then onEnd.
 */
public interface DownloadCallback {

    void onStart();

    void onFinish(String fileName);

    void onException(Exception exception);

    void onCancel();

    void onEnd();
}
