package com.calderio.mother.manager.telnevik.qrcode;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

/**
 * 扫码核销电子券: the screen (listener) and its camera view.
 */
public interface ScanContract {

    interface ScanListener extends app.mvp.BaseView {
        /** A decoded code; scanning has been stopped before. */
        void handleScanResult(String result);

        void close();
    }

    abstract class BaseScanView extends MvpPresenter<ScanListener> {

        public BaseScanView(Activity activity, ScanListener listener) {
            super(activity, listener);
        }

        public abstract void init();

        public abstract void startScan();

        public abstract void resumeScan();

        public abstract void stopScan();
    }
}
