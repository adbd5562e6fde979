/*
 * My-QR-code screen actions: save the code image, or go back to scanning.
 */
package app.core.model.scan.code;

import app.mvp.BaseView;

/**
 * 我的二维码页面：保存二维码图片、返回扫码。
 */
public interface CodePresenter extends BaseView {

    void backToScan();

    void saveCode();
}
