/*
 * Abstract widget side of the scan screen. The four final wrappers route the screen's lifecycle
 * calls to the abstract hooks that subclasses fill. It also offers toasts and a non-cancelable
 * alert with a single confirm button, whose tap is passed to an optional listener.
 */
package app.core.model.scan;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.calderio.mother.manager.R;

import app.mvp.BasePresenter;

/**
 * 扫码页面的视图层。页面在各生命周期调用 initView、startAnimation、resume、pause，子类在
 * onCreate、onStart、onResume、onPause 中完成对应的工作。
 */
public abstract class BaseScanView extends BasePresenter<ScanPresenter> {

    public BaseScanView(Activity activity, ScanPresenter presenter) {
        super(activity, presenter);
    }

    public final void initView() {
        onCreate();
    }

    /**
     * 页面获得或失去焦点时调用：开始扫描动画（并在首次时请求相机）。
     */
    public final void startAnimation() {
        onStart();
    }

    public final void resume() {
        onResume();
    }

    public final void pause() {
        onPause();
    }

    public abstract void onCreate();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public void showMessage(int messageRes) {
        showToast(messageRes);
    }

    public void showDialog(int titleRes, CharSequence message, final OnDialogClickListener listener) {
        // Because it is not cancelable, the alert closes only through its confirm button. The
        // listener gets that button's which value; with a null listener, the tap just closes the
        // alert.
        new AlertDialog.Builder(getContext())
                .setCancelable(false)
                .setTitle(titleRes)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    if (listener != null) {
                        listener.onClick(which);
                    }
                })
                .show();
    }

    public void showMessageDialog(int titleRes, int messageRes, OnDialogClickListener listener) {
        showDialog(titleRes, messageRes, listener);
    }
}
