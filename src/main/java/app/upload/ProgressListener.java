package app.upload;

/**
 * The progress listener to update upload progress.
 */
public interface ProgressListener {

    /**
     * current and total are bytes. A network URL reports 1 of 1 once.
     */
    void onProgress(String path, long current, long total);

}
