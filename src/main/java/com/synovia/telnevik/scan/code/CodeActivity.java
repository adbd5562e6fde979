/*
 * Shows a QR code and saves its image. onCreate sets the layout, creates CodeView with this
 * activity as its presenter, and subscribes to QrcodeShare, whose callback stores the code's
 * content and has the view display it. saveCode runs SaveImageTask on a background thread; the
 * task downloads the image from that content into the public DCIM folder and posts a
 * SaveResultEvent, which EventBus hands to onSaveResult on the main thread to show a message.
 * qrcodeContent is the state shared between the subscription and saveCode.
 */
package com.synovia.telnevik.scan.code;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.calderio.mother.manager.R;

import app.core.model.scan.code.BaseCodeView;
import app.core.model.scan.code.CodePresenter;
import app.share.action.QrcodeShare;
import app.core.http.request.HttpClient;
import app.net.http.download.DownloadCallback;
import com.yanzhenjie.mediascanner.MediaScanner;
import app.ui.StatusBarActivity;
import app.util.DateUtils;
import app.util.ThreadUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 二维码
 */
public class CodeActivity extends StatusBarActivity implements CodePresenter {

    public BaseCodeView presenter;
    /**
     * Null until the QrcodeShare callback fires; saveCode does nothing while it is null or empty.
     */
    public String qrcodeContent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Paired with EventBus.getDefault().unregister(this) in onDestroy, so the two calls bracket the activity's life.
        EventBus.getDefault().register(this);

        setContentView(R.layout.telnevik_activity_scan_code);
        presenter = new CodeView(this, this);

        subscribeQrcode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers the event on the main thread wherever it was posted from, so showMessage
     * can touch views here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveResult(SaveResultEvent event) {
        // 保存结果
        if (event.success) {
            presenter.showMessage(R.string.telnevik_qrcode_save_succeed);
        } else {
            presenter.showMessage(R.string.telnevik_qrcode_save_failed);
        }
    }

    public void subscribeQrcode() {
        // 获取二维码
        QrcodeShare.getInstance().sharePickCode(this, qrcode -> {
            // 获取二维码信息
            qrcodeContent = qrcode.getQrcode();

            // 显示二维码图片
            presenter.displayQrcode(qrcodeContent);
        });
    }

    @Override
    public void backToScan() {
        finish();
    }

    @Override
    public void saveCode() {
        if (TextUtils.isEmpty(qrcodeContent)) {
            return;
        }

        // 保存二维码图片
        ThreadUtil.execute(new SaveImageTask(this, qrcodeContent));
    }

    /**
     * Static nested class; its only state is the context and image URL passed to the constructor.
     */
    public static class SaveImageTask implements Runnable {

        public Context context;
        public String imageUrl;

        public SaveImageTask(Context context, String imageUrl) {
            this.context = context;
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            File directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

            String dir = directory.getAbsolutePath();
            // The name is the current time down to the millisecond plus .jpg, so saves made in
            // different milliseconds never share a file name.
            String name = DateUtils.formatNow("yyyyMMdd_HHmmssSSS") + ".jpg";

            HttpClient.Download.request(imageUrl).directory(dir).fileName(name).execute(new DownloadCallback() {
                @Override
                public void onFinish(String filePath) {
                    try {
                        // Registering the file with the media scanner makes it visible to gallery
                        // apps; if this throws, the save is reported as failed even though the
                        // download finished.
                        new MediaScanner(context).scan(filePath);
                        EventBus.getDefault().post(new SaveResultEvent(true));
                    } catch (Exception e) {
                        EventBus.getDefault().post(new SaveResultEvent(false));
                    }
                }

                @Override
                public void onException(Exception e) {
                    EventBus.getDefault().post(new SaveResultEvent(false));
                }

                // Start, cancel and end need no handling; only finish and exception post a result,
                // so a cancelled download shows no message.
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

    public static class SaveResultEvent {

        public final boolean success;

        public SaveResultEvent(boolean success) {
            this.success = success;
        }
    }
}
