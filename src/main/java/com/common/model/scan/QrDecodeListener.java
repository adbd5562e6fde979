/*
 * Holds the presenter it was built with and calls it on whatever thread calls onDecoded, which for
 * QrDecodeTask is the thread running the task.
 */
package com.common.model.scan;

import app.core.model.scan.ScanPresenter;

/**
 * 把图片中解出的二维码内容（解不出时为 null）交给扫码页面，与相机扫到的结果同样处理。
 */
public class QrDecodeListener {

    public final ScanPresenter presenter;

    public QrDecodeListener(ScanPresenter presenter) {
        this.presenter = presenter;
    }

    public void onDecoded(String content) {
        presenter.onScanResult(content);
    }
}
