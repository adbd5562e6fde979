/*
 * Scan screen actions its widgets call: closing, the entry buttons, and handling each decoded scan
 * result.
 */
package app.core.model.scan;

import app.mvp.BaseView;

/**
 * 扫码页面：处理扫描结果以及扫码页上的各个入口。
 */
public interface ScanPresenter extends BaseView {

    void close();

    /**
     * 手动输入核销码。
     */
    void openVerifyCode();

    /**
     * 核销记录。
     */
    void openVerifyRecord();

    /**
     * 从相册选择二维码图片。
     */
    void pickFromAlbum();

    /**
     * 我的二维码。
     */
    void openScanCode();

    /**
     * Receives the decoded text of a scan.
     */
    void onScanResult(String content);
}
