/*
 * Shows two shop QR codes and saves one of them into the device's public DCIM folder on request.
 * onCreate builds a QrCodeView, registers for EventBus events, and shows the stored shop QR code
 * through onStatusChange. It then asks QrcodeShare for a store QR code, whose URL is shown through
 * onStatusConfirm when it arrives. showStatusOpen and showStatusClosed run SaveQrcodeTask on a
 * background thread; the task downloads the image, has the media scanner index it and posts a
 * SaveResult. onSaveResult turns that result into a toast on the main thread while the activity is
 * registered, which lasts from onCreate to onDestroy.
 */
package com.synovia.telnevik.store.qrcode;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.synovia.telnevik.share.entity.Qrcode;
import com.synovia.telnevik.store.entity.TelnevikShopInfo;
import com.calderio.mother.manager.R;

import app.core.http.request.HttpClient;
import app.net.http.download.DownloadCallback;
import app.store.mvp.ShopStatusPresenter;
import app.store.mvp.ShopStatusView;
import app.share.action.QrcodeShare;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;
import app.util.DateUtils;
import app.util.ThreadUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QrCodeActivity extends StatusBarActivity implements ShopStatusView {

    /**
     * Holds the QrCodeView, which loads images into the two QR image views and calls back into
     * this activity through the ShopStatusView methods.
     */
    public ShopStatusPresenter qrCodeView;

    /**
     * Set only when the QrcodeShare callback delivers a code; it is null until then.
     */
    public Qrcode qrcode;

    /**
     * Read once in onCreate. Its QR code is shown at once and is the one saved by
     * showStatusClosed.
     */
    public TelnevikShopInfo shopInfo;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_store_qrcode);

        qrCodeView = new QrCodeView(this, this);

        // Registered before any save can start, so each SaveResult posted later reaches
        // onSaveResult while the activity lives.
        EventBus.getDefault().register(this);

        shopInfo = ShopInfoManager.getInstance().getTelnevikShopInfo();

        // If shopInfo is null, this call throws.
        qrCodeView.onStatusChange(shopInfo.getShopQrcode());

        observeQrcode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public final void observeQrcode() {
        // The callback stores the code and shows its URL. showStatusOpen can save only after this
        // callback has run.
        QrcodeShare.getInstance().shareStore(this, qrcode -> {
            this.qrcode = qrcode;
            qrCodeView.onStatusConfirm(this.qrcode.getQrcode());
        });
    }

    @Override
    public void showStatusOpen() {
        // Before the QrcodeShare callback arrives there is nothing to save, so the request is
        // dropped and no toast appears.
        if (qrcode != null) {
            ThreadUtil.execute(new SaveQrcodeTask(this, qrcode.getQrcode()));
        }
    }

    @Override
    public void showStatusClosed() {
        ThreadUtil.execute(new SaveQrcodeTask(this, shopInfo.getShopQrcode()));
    }

    /**
     * MAIN thread mode delivers the event on the UI thread even though the download callback posts
     * it, so showing a toast here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveResult(SaveResult result) {
        if (result.succeed) {
            qrCodeView.showToast(R.string.telnevik_qrcode_save_succeed);
        } else {
            qrCodeView.showToast(R.string.telnevik_qrcode_save_failed);
        }
    }

    /**
     * Static nested class, so it holds no implicit activity reference; it keeps only the context
     * passed in.
     */
    public static class SaveQrcodeTask implements Runnable {

        public Context context;
        public String qrcodeUrl;

        public SaveQrcodeTask(Context context, String qrcodeUrl) {
            this.context = context;
            this.qrcodeUrl = qrcodeUrl;
        }

        @Override
        public void run() {
            String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            // Names the file by the current time down to the millisecond, e.g. a time of
            // 14:05:09.123 gives a name ending in _140509123.jpg. Two saves share a name only
            // within the same millisecond.
            String filePath = DateUtils.formatNow("yyyyMMdd_HHmmssSSS") + ".jpg";
            HttpClient.Download.request(qrcodeUrl).directory(dirPath).fileName(filePath).execute(new DownloadCallback() {
                @Override
                public void onFinish(String location) {
                    try {
                        // Scanning the saved file lets gallery apps see it. If the scanner throws,
                        // the save is reported as failed even though the file was written.
                        new com.yanzhenjie.mediascanner.MediaScanner(context).scan(location);
                        EventBus.getDefault().post(new SaveResult(true));
                    } catch (Exception e) {
                        EventBus.getDefault().post(new SaveResult(false));
                    }
                }

                @Override
                public void onException(Exception e) {
                    EventBus.getDefault().post(new SaveResult(false));
                }

                // onStart, onCancel and onEnd need no action; onCancel posts no SaveResult, so a
                // cancelled download shows no toast.
                @Override
                public void onStart() {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onEnd() {
                }
            });
        }
    }

    /**
     * The event carried over EventBus from the download callback to onSaveResult.
     */
    public static class SaveResult {

        public final boolean succeed;

        public SaveResult(boolean succeed) {
            this.succeed = succeed;
        }
    }


}
