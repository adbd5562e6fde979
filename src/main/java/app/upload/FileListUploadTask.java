/*
 * Uploads a list of local files or network URLs one after another and reports one combined
 * percentage. upload() first walks the list, optionally swapping each local file for a compressed
 * or downscaled cache copy, writing the new path back into paths, seeding progressMap with zero
 * and adding the file's size to totalSize. It then uploads each path in order, reports
 * computeProgress() whenever the whole percent changes, and passes the collected URLs to
 * onSuccess.
 */
package app.upload;

import android.text.TextUtils;
import android.webkit.URLUtil;

import d.j.e.g.crypto.CryptoUtil;
import app.config.AppDirectories;
import app.upload.UploadManager.UploadCallback;
import app.media.transcode.MediaTranscoder;
import app.util.FileExtensions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A task to upload a list of files to cloud.
 */
public class FileListUploadTask extends UploadTask {

    public boolean compress;
    public UploadCallback<List<String>> callback;
    public List<String> paths;
    /**
     * Bytes sent so far per path, keyed by the same path string that uploadFile reports back, so a
     * listener update overwrites the entry seeded in upload().
     */
    public Map<String, Long> progressMap = new LinkedHashMap<>();
    public long totalSize;

    public List<String> uploadedUrls = new ArrayList<>();

    /**
     * The file will be compressed if it is larger than this size.
     */
    public long largeFileThreshold = 18L * 1024 * 1024;

    public FileListUploadTask(List<String> paths, boolean compressImage, UploadCallback<List<String>> callback) {
        this.paths = paths;
        this.compress = compressImage;
        this.callback = callback;
    }

    @Override
    public void prepare() {
        callback.onStart();
    }

    public final int computeProgress() {
        long uploadedSize = 0;
        for (Map.Entry<String, Long> entry : progressMap.entrySet()) {
            uploadedSize += entry.getValue();
        }
        // Sums the bytes sent across all files and truncates to a whole percent; e.g. files of 100
        // and 300 bytes with 50 sent gives 50/400 = 12.5, reported as 12.
        return (int) (((double) uploadedSize / (double) totalSize) * 1.0 * 100);
    }

    @Override
    public void upload() throws Exception {
        if (compress) {
            callback.onCompress();

            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);

                // Network URLs are left as they are, and uploadFile later returns them unchanged.
                if (!URLUtil.isNetworkUrl(path)) {
                    String ext = FileExtensions.getExtension(path);
                    if (TextUtils.isEmpty(ext)) {
                        ext = "";
                    } else {
                        ext = "." + ext;
                    }
                    // The cache name is the MD5 of the source path plus its extension, so a file
                    // compressed earlier is reused instead of being transcoded again; a file that
                    // is neither video nor image keeps its original path.
                    File outputFilePath = new File(AppDirectories.getInstance().mediaCacheDir,
                            CryptoUtil.md5(path) + ext);
                    if (!outputFilePath.exists()) {
                        if (FileExtensions.getMimeType(path).contains("video")) {
                            String outputPath = MediaTranscoder.getInstance().transcodeDefault(
                                    path, outputFilePath.getAbsolutePath());
                            path = outputPath;
                        } else if (FileExtensions.getMimeType(path).contains("image")) {
                            path = MediaTranscoder.getInstance()
                                    .compressImage(path, outputFilePath.getAbsolutePath());
                        }
                    } else {
                        path = outputFilePath.getAbsolutePath();
                    }
                    // Writing back into paths changes the caller's list, which the upload loop
                    // below reads.
                    paths.set(i, path);
                }

                progressMap.put(path, 0L);

                long fileSize = getFileSize(path);
                totalSize += fileSize;
            }
        } else {
            // Downscale if the file is too large
            for (int i = 0; i < paths.size(); i++) {
                String path = paths.get(i);
                // Without compression, any file over the threshold is downscaled, not just images,
                // and onCompress may fire once for each such file.
                if (getFileSize(path) > largeFileThreshold) {
                    callback.onCompress();
                    path = MediaTranscoder.getInstance().downscaleToCache(path);
                    paths.set(i, path);
                }
                progressMap.put(path, 0L);

                long fileSize = getFileSize(path);
                totalSize += fileSize;
            }
        }

        for (String path : paths) {
            String url = uploadFile(path, new ProgressListener() {
                // Starting at -1 lets the first report through even when it is 0%; after that the
                // callback hears only when the whole percent changes.
                public int lastProgress = -1;

                @Override
                public void onProgress(String path, long current, long total) {
                    progressMap.put(path, current);
                    int progress = computeProgress();
                    if (progress == lastProgress) return;

                    lastProgress = progress;

                    callback.onProgress(lastProgress);
                }
            });
            // URLs are added in the same order as paths because each upload finishes before the
            // next one starts.
            uploadedUrls.add(url);
        }

        callback.onSuccess(uploadedUrls);
    }

    @Override
    public void handleError() {
        callback.onError();
    }

    @Override
    public void finish() {
        callback.onFinish();
    }
}
