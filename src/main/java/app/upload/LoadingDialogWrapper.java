/*
 * Holds a loading dialog and lets callers on any thread show it, hide it or change its message to
 * an upload percentage, with each change run through a shared static TaskExecutor.
 */
package app.upload;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.AnyThread;
import android.support.annotation.MainThread;

import com.calderio.mother.manager.R;

import app.base.dialog.LoadingDialog;
import app.common.support.executor.TaskExecutor;

/**
 * A wrapper around {@link LoadingDialog} to show upload progress.
 */
@MainThread
public class LoadingDialogWrapper {

    public static final TaskExecutor executor = new TaskExecutor();

    public LoadingDialog dialog;

    @MainThread
    public LoadingDialogWrapper(Context context) {
        // With a null context no dialog is built, and every later call does nothing.
        if (context != null) {
            dialog = new LoadingDialog(context);
        }
    }

    @AnyThread
    public void showProgress(final int progress) {
        executor.execute(() -> {
            LoadingDialog dialog = this.dialog;
            if (dialog != null) {
                // The message is the upload_loading_progress_message string formatted with the
                // whole percent.
                dialog.setMessage(
                        dialog.getContext()
                                .getString(R.string.upload_loading_progress_message, progress));
            }
        });
    }

    @AnyThread
    public void show() {
        executor.execute(() -> {
            Dialog dialog = this.dialog;
            // The isShowing checks make repeated show or dismiss calls do nothing.
            if (dialog != null && !dialog.isShowing()) {
                this.dialog.show();
            }
        });
    }

    @AnyThread
    public void dismiss() {
        executor.execute(() -> {
            Dialog dialog = this.dialog;
            if (dialog != null && dialog.isShowing()) {
                this.dialog.dismiss();
            }
        });
    }
}
