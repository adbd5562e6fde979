package com.calderio.mother.manager.base.mvp;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.calderio.mother.manager.R;

import app.base.dialog.LoadingDialog;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

/**
 * The widget side of the main app's screens: a {@link BasePresenter} that also shows the
 * screen's messages and errors (toasts), a loading dialog, a confirm dialog for a message made in
 * code and a retry dialog, and titles the layout's toolbar.
 */
public abstract class MvpPresenter<V extends BaseView> extends BasePresenter<V> {

    private LoadingDialog loadingDialog;

    public MvpPresenter(Activity activity, V presenter) {
        super(activity, presenter);
    }

    public MvpPresenter(View rootView, V presenter) {
        super(rootView, presenter);
    }

    /** A finished action, told to the user. */
    public void showSuccess(int resId) {
        showToast(resId);
    }

    public void showMessage(int resId) {
        showToast(resId);
    }

    public void showMessage(CharSequence message) {
        showToast(message);
    }

    public void showError(int resId) {
        showToast(resId);
    }

    public void showError(CharSequence message) {
        showToast(message);
    }

    public void showErrorMessage(int resId) {
        showToast(resId);
    }

    public void showErrorMessage(CharSequence message) {
        showToast(message);
    }

    public void handleError(CharSequence message) {
        showError(message);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /** Asks to confirm a message made in code: confirm calls positive, cancel negative (either may be null). */
    public void showConfirmDialog(int titleRes, CharSequence message, final DialogCallbacks.DialogCallback positive,
                                  final DialogCallbacks.DialogCallback negative) {
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (positive != null) positive.onClick(which);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (negative != null) negative.onClick(which);
                    }
                })
                .show();
    }

    /** Same dialog as showConfirmDialog, for a failure the user may retry (positive) or leave. */
    public void showErrorDialog(int titleRes, int messageRes, DialogCallbacks.DialogCallback retry,
                                DialogCallbacks.DialogCallback cancel) {
        showConfirmDialog(titleRes, messageRes, retry, cancel);
    }
}
