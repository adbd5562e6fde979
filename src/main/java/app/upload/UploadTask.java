package app.upload;

import android.os.Build;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.ResumableUploadRequest;
import com.synovia.base.App;
import com.synovia.upload.Bucket;
import com.calderio.mother.manager.base.task.upload.Token;

import app.core.http.request.HttpClient;
import app.core.net.api.HttpKit;
import d.j.e.g.crypto.CryptoUtil;
import base.kit.http.client.convert.HttpResponse;
import app.config.AppDirectories;
import d.j.log.Logger2;
import app.util.DateUtils;
import app.util.FileExtensions;

import java.io.File;
import java.util.Date;

/**
 * The common superclass of an upload task. This class handles getting token and initializing Aliyun
 * SDK.
 */
public abstract class UploadTask implements Runnable {

  /**
   * Shared by all tasks. They are set once by ensureInitialized and reused afterwards.
   */
  public static Bucket bucket;
  public static OSS oss;

  @WorkerThread
  public abstract void prepare();

  @WorkerThread
  public abstract void upload() throws Exception;

  @WorkerThread
  public abstract void handleError();

  @WorkerThread
  public abstract void finish();

  /**
   * A network URL counts as 1 byte, which matches the single 1-of-1 progress report in uploadFile.
   */
  public final long getFileSize(String path) {
    if (URLUtil.isNetworkUrl(path)) {
      return 1;
    }
    File file = new File(path);
    return file.length();
  }

  /**
   * The SDK keeps its resume records in breakPointDir.
   */
  public final ResumableUploadRequest createResumableRequest(String path, String objectKey) {
    String recordDirectory = AppDirectories.getInstance().breakPointDir;
    return new ResumableUploadRequest(bucket.getBucket(), objectKey, path, recordDirectory);
  }

  /**
   * Fetches the bucket only while oss or bucket is unset. A failed request or an exception returns
   * false, and the next task retries.
   */
  public final boolean ensureInitialized() {
    if (oss != null && bucket != null) return true;

    try {
      HttpResponse response = HttpKit.execute(HttpClient.get(UploadConfig.STS_TOKEN_URL).build(), Bucket.class);
      if (response.isSuccess()) {
        bucket = (Bucket) response.getData();

        //create oss client
        oss = createOssClient(bucket.getEndpoint());

        return true;
      }

      return false;

    } catch (Exception e) {
      return false;
    }
  }

  /**
   * Perform an upload. The upload steps are defined in
   * {@link #prepare()}, {@link #upload()}, {@link #handleError()} and {@link #finish()}.
   */
  @Override
  public final void run() {
    // prepare runs before initialization, so onStart fires even when the token fetch fails.
    prepare();

    if (!ensureInitialized()) {
      Logger2.logWarning("上传图片失败：更新Provider失败…");

      handleError();
    } else {
      try {
        upload();

      } catch (Exception e) {
        // Exceptions from upload, including those thrown by callbacks inside it, are logged and
        // reported through handleError.
        Logger2.logThrowableWithMessage(e, "UploadTask");

        handleError();
      }
    }

    // finish runs on every path, so onFinish always follows onStart.
    finish();
  }

  public static OSSClient createOssClient(String endpoint) {
    // Each credential refresh requests a new token from STS_TOKEN_URL. It returns null when the
    // request fails or throws.
    return new OSSClient(App.getContext(), endpoint, new OSSFederationCredentialProvider() {

      @Override
      public OSSFederationToken getFederationToken() {
          try {
              HttpResponse response = HttpKit.execute(HttpClient.get(UploadConfig.STS_TOKEN_URL).build(), Token.class);
              if (response.isSuccess()) {
                  Token token = (Token) response.getData();

                  return new OSSFederationToken(token.getAccessKey(),
                          token.getAccessSecret(), token.getAccessToken(), token.getExpiration());
              }

          } catch (Exception e) {
              e.printStackTrace();
          }

          return null;
      }
    });
  }

  /**
   * Do file upload and return the uploaded file path.
   * <p>
   * A path that is already a network URL is returned as is, otherwise the public URL of the
   * uploaded object is returned.
   */
  @WorkerThread
  public final String uploadFile(String filePath, ProgressListener listener)
      throws Exception {
    // Already uploaded, so report completion and return it as is.
    if (URLUtil.isNetworkUrl(filePath)) {
      listener.onProgress(filePath, 1, 1);
      return filePath;
    }

    File file = new File(filePath);
    long fileSize = file.length();

    // Unchanged files map to the same key, which lets the existence checks below skip
    // re-uploading.
    String objectKey = buildObjectKey(file);
    // Use resumable upload when file is larger than 3MB
    boolean resumableUpload = fileSize > 3 * 1024 * 1024;
    if (resumableUpload) {
      ResumableUploadRequest request = createResumableRequest(filePath, objectKey);
      // If the object already exists, the upload is skipped and full progress is reported.
      if (oss.doesObjectExist(request.getBucketName(), request.getObjectKey())) {
        listener.onProgress(filePath, fileSize, fileSize);
      } else {
        // Parts are kept on cancel so a later request with the same record directory can resume.
        request.setDeleteUploadOnCancelling(false);
        request.setProgressCallback((req, currentSize, totalSize) -> listener
            .onProgress(((ResumableUploadRequest) req).getUploadFilePath(), currentSize, totalSize));

        oss.resumableUpload(request);
      }
    } else {
      PutObjectRequest request = createPutRequest(filePath, objectKey);
      if (oss.doesObjectExist(request.getBucketName(), request.getObjectKey())) {
        listener.onProgress(filePath, fileSize, fileSize);
      } else {
        request.setProgressCallback((req, currentSize, totalSize) -> listener
            .onProgress(req.getUploadFilePath(), currentSize, totalSize));

        oss.putObject(request);
      }
    }

    return oss.presignPublicObjectURL(bucket.getBucket(), objectKey);
  }

  /**
   * Build the object key of Aliyun bucket.
   * <p>
   * Whenever the uploaded object is updated, a new key should be created to avoid data confusing.
   */
  public final String buildObjectKey(File file) {
    // Key layout: android/telnevik/ + year + month, with no separator, then / + MD5(path + brand +
    // mtime millis) + "." + extension. A new modification time gives a new key.
    String absPath = file.getAbsolutePath();
    Date lastModifiedDate = new Date(file.lastModified());
    String year = Integer.toString(DateUtils.getYear(lastModifiedDate));
    String month = Integer.toString(DateUtils.getMonth(lastModifiedDate));
    String ext = FileExtensions.getExtension(absPath);
    String hashedKey = Build.BRAND + lastModifiedDate.getTime();
    String md5ed = CryptoUtil.md5(absPath + hashedKey);
    String hash;
    if (!TextUtils.isEmpty(ext)) {
      hash = md5ed + "." + ext;
    } else {
      hash = md5ed;
    }
    String objectKey = "android/telnevik/" + year + month + "/" + hash;
    return objectKey;
  }

  public final PutObjectRequest createPutRequest(String path, String objectKey) {
    return new PutObjectRequest(bucket.getBucket(), objectKey, path);
  }
}
