/*
 * Entry point for uploads: each upload method builds a SingleUploadTask or FileListUploadTask,
 * wraps the caller's callback in a DialogUploadCallback that drives a loading dialog, and hands
 * the task to ThreadUtil.execute. The task's run() then calls onStart, onCompress, onProgress,
 * onSuccess or onError, and onFinish on that wrapper. The wrapper updates the dialog and forwards
 * each event to the caller through its own executor.
 */
package app.upload;

import android.content.Context;

import app.common.support.executor.TaskExecutor;
import app.util.ThreadUtil;

import java.util.List;

public class UploadManager {

    public static UploadManager instance;

    /**
     * Lazily creates the single instance with double-checked locking; the second null check inside
     * the lock stops two threads that both saw null from creating two managers.
     */
    public static UploadManager getInstance() {
        if (instance == null) {
            synchronized (UploadManager.class) {
                if (instance == null) {
                    instance = new UploadManager();
                }
            }
        }
        return instance;
    }

    public void uploadFile(Context context, String filepath, UploadCallback<String> callback) {
        uploadFileWithOptions(context, filepath, false, callback);
    }

    public void uploadFileWithOptions(Context context,
                                      String filepath,
                                      boolean compress,
                                      UploadCallback<String> callback) {
        SingleUploadTask task = new SingleUploadTask(
                filepath, compress,
                new DialogUploadCallback<>(context, callback));
        ThreadUtil.execute(task);
    }

    public void uploadFiles(Context context, List<String> filePaths, UploadCallback<List<String>> callback) {
        uploadFilesWithOptions(context, filePaths, false, callback);
    }

    /**
     * The given list is rewritten in place when files are compressed or downscaled, so it must
     * support set, and the caller sees the new paths afterwards.
     */
    public void uploadFilesWithOptions(Context context,
                                       List<String> filePaths,
                                       boolean compress,
                                       UploadCallback<List<String>> callback) {
        FileListUploadTask task = new FileListUploadTask(
                filePaths, compress,
                new DialogUploadCallback<>(context, callback));
        ThreadUtil.execute(task);
    }

    /**
     * Callback interface to handle the upload result.
     */
    public interface UploadCallback<Result> {

        void onStart();

        void onProgress(int progress);

        void onSuccess(Result result);

        void onCompress();

        void onError();

        void onFinish();
    }

    /**
     * Subclasses only have to supply onSuccess and onError; the other four events are ignored.
     */
    public abstract static class EmptyUploadCallback<Result> implements UploadCallback<Result> {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onCompress() {

        }

        @Override
        public void onFinish() {

        }
    }

    public static class DialogUploadCallback<T> implements UploadCallback<T> {
        public static final TaskExecutor executor = new TaskExecutor();

        public LoadingDialogWrapper dialog;
        public UploadCallback<T> callback;

        public DialogUploadCallback(Context context, UploadCallback<T> callback) {
            dialog = new LoadingDialogWrapper(context);
            this.callback = callback;
        }

        @Override
        public void onStart() {
            // The dialog is shown before the caller hears onStart, and onFinish dismisses it, so
            // the dialog covers the whole task including the error path.
            dialog.show();
            executor.execute(() -> callback.onStart());
        }

        @Override
        public void onCompress() {
            executor.execute(() -> callback.onCompress());
        }

        @Override
        public void onError() {
            executor.execute(() -> callback.onError());
        }

        @Override
        public void onFinish() {
            dialog.dismiss();
            executor.execute(() -> callback.onFinish());
        }

        @Override
        public void onProgress(final int progress) {
            // Progress goes both to the dialog text and to the caller.
            dialog.showProgress(progress);
            executor.execute(() -> callback.onProgress(progress));
        }

        @Override
        public void onSuccess(T t) {
            executor.execute(() -> callback.onSuccess(t));
        }
    }

}
