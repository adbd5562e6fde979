package com.calderio.mother.manager.base.task.upload;

import android.content.Context;

import java.util.List;

import app.upload.UploadManager;

/**
 * The main app's image upload: {@link UploadManager} (progress dialog, OSS upload) with a
 * two-method callback.
 */
public class ImageUploader {

    private static final ImageUploader INSTANCE = new ImageUploader();

    public static ImageUploader getInstance() {
        return INSTANCE;
    }

    /** Uploads one file; the callback gets its public URL. */
    public void upload(Context context, String path, final UploadCallback<String> callback) {
        UploadManager.getInstance().uploadFile(context, path, new Forward<>(callback));
    }

    /** Uploads the files in order; the callback gets their public URLs in the same order. */
    public void upload(Context context, List<String> paths, final UploadCallback<List<String>> callback) {
        UploadManager.getInstance().uploadFiles(context, paths, new Forward<>(callback));
    }

    public abstract static class UploadCallback<T> {

        public abstract void onSuccess(T result);

        public abstract void onFailure();
    }

    private static class Forward<T> extends UploadManager.EmptyUploadCallback<T> {

        private final UploadCallback<T> callback;

        Forward(UploadCallback<T> callback) {
            this.callback = callback;
        }

        @Override
        public void onSuccess(T result) {
            callback.onSuccess(result);
        }

        @Override
        public void onError() {
            callback.onFailure();
        }
    }
}
