/*
 * Uploads one file and reports its percentage through an UploadCallback. upload() may first
 * replace path with a compressed cache copy or, without compression, a downscaled copy of a large
 * image. It then uploads the resulting path and passes the returned URL to onSuccess, while
 * prepare, handleError and finish just forward to the matching callback methods.
 */
package app.upload;

import android.support.annotation.MainThread;
import android.text.TextUtils;

import d.j.e.g.crypto.CryptoUtil;
import app.config.AppDirectories;
import app.upload.UploadManager.UploadCallback;
import app.media.transcode.MediaTranscoder;
import app.util.FileExtensions;

import java.io.File;

/**
 * A task to upload one image/video to Aliyun OSS
 */
@MainThread
public class SingleUploadTask extends UploadTask {

  public String path;
  public boolean compress;
  public UploadCallback<String> callback;

  /**
   * The file will be compressed if it is larger than this threshold.
   */
  public long compressThreshold = 18L * 1024 * 1024;

  public SingleUploadTask(String path, boolean compress, UploadCallback<String> callback) {
    this.path = path;
    this.compress = compress;
    this.callback = callback;
  }

  @Override
  public void prepare() {
    callback.onStart();
  }

  @Override
  public void upload() throws Exception {
    if (compress) {
      callback.onCompress();

      String ext = FileExtensions.getExtension(path);
      if (TextUtils.isEmpty(ext)) {
        ext = "";
      } else {
        ext = "." + ext;
      }
      // The cache file is named from the MD5 of the source path plus its extension; if it already
      // exists it is reused, and a path that is neither video nor image is uploaded unchanged.
      File outputFilePath = new File(AppDirectories.getInstance().mediaCacheDir,
          CryptoUtil.md5(path) + ext);
      if (!outputFilePath.exists()) {
        if (FileExtensions.getMimeType(path.toLowerCase()).contains("video")) {
          String outputPath = MediaTranscoder.getInstance().transcodeDefault(path, outputFilePath.getAbsolutePath());
          path = outputPath;
        } else if (FileExtensions.getMimeType(path.toLowerCase()).contains("image")) {
          path = MediaTranscoder.getInstance().compressImage(path, outputFilePath.getAbsolutePath());
        }
      } else {
        path = outputFilePath.getAbsolutePath();
      }
    } else {
      // Downscale if the picture is too large
      String type = FileExtensions.getMimeType(path.toLowerCase());
      // Here only images over the threshold are downscaled; videos and smaller files are uploaded
      // as they are.
      if (type.contains("image") && getFileSize(path) > compressThreshold) {
        callback.onCompress();
        path = MediaTranscoder.getInstance().downscaleToCache(path);
      }
    }

    String url = uploadFile(path, new ProgressListener() {
      // Left at its default of 0, so a 0% report is dropped; e.g. 5 MiB of 20 MiB sent gives 25,
      // which is reported once until the value changes.
      public int lastProgress;

      @Override
      public void onProgress(final String path, final long current, final long total) {
        int progress = (int) (((double) current / (double) total) * 1.0 * 100);
        if (progress == lastProgress) return;

        lastProgress = progress;

        callback.onProgress(progress);
      }
    });

    callback.onSuccess(url);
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
