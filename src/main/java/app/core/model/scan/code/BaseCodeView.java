/*
 * Abstract widget side of the my-QR-code screen. Subclasses load the QR image from the address
 * they are given, and messages go to a toast.
 */
package app.core.model.scan.code;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * 我的二维码页面的视图层。
 */
public abstract class BaseCodeView extends BasePresenter<CodePresenter> {

    public BaseCodeView(Activity activity, CodePresenter presenter) {
        super(activity, presenter);
    }

    /**
     * 显示二维码图片。
     *
     * @param qrcodeContent 二维码图片地址。
     */
    public abstract void displayQrcode(String qrcodeContent);

    public void showMessage(int messageRes) {
        showToast(messageRes);
    }
}
