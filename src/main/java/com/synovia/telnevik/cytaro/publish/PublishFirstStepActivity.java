/*
 * First step of publishing: the user enters a contact ID and can save a bundled QR image to the
 * gallery. The view hands the ID to showUrl, which opens the publish screen with it and the
 * injected type under request code 10. When that screen returns RESULT_OK, this one finishes too.
 * Saving runs SaveQrCodeTask on a background thread that reports through EventBus. The activity is
 * registered from onCreate to onDestroy and handles SaveResult on the main thread with a toast.
 */
package com.synovia.telnevik.cytaro.publish;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.cytaro.mvp.CytaRoUrlView;
import app.ui.StatusBarActivity;
import app.util.DateUtils;
import app.util.ThreadUtil;
import com.yanzhenjie.mediascanner.MediaScanner;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.File;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.ThreadMode;

public class PublishFirstStepActivity extends StatusBarActivity implements CytaRoUrlView {

    private PublishFirstStepView view;

    int type;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_livboard_publish_first);
        ARouter.getInstance().inject(this);
        view = new PublishFirstStepView(this, this);
        // Needed for onSaveResult to receive the task's results; paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }

    @Override
    public void showUrl(String wx) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/publish");
        postcard.withString("KEY_STRING", wx);
        // type arrives in the publish screen as its session count.
        postcard.withInt("KEY_INTEGER", type);
        postcard.navigation(this, 10);
    }

    @Override
    public void showUrlSaved() {
        // The task ignores its URL argument.
        ThreadUtil.execute(new SaveQrCodeTask(this, ""));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveResult(final SaveResult saveResult) {
        if (saveResult.success) {
            // 保存成功
            view.showToast(R.string.telnevik_qrcode_save_succeed);
        } else {
            // 保存失败
            view.showToast(R.string.telnevik_qrcode_save_failed);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Posted by SaveQrCodeTask and read by onSaveResult.
     */
    public static class SaveResult {
        private final boolean success;

        public SaveResult(boolean success) {
            this.success = success;
        }
    }

    /**
     * 保存商户二维码图片任务
     */
    public static class SaveQrCodeTask implements Runnable {

        /**
         * Holds the activity context, used for resources and the media scanner.
         */
        private Context context;

        public SaveQrCodeTask(Context context, String url) {
            this.context = context;
        }

        @Override
        public void run() {
            String root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
            // A millisecond timestamp keeps names distinct between saves.
            String name = DateUtils.formatNow("yyyyMMdd_HHmmssSSS") + ".png";
            try {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.telnevik_business_qr_code);
                File saveFile = new File(root, name);

                // close sits in finally so the stream is released even when compress throws.
                FileOutputStream fos = new FileOutputStream(saveFile);
                try {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    fos.flush();
                } finally {
                    fos.close();
                }
                // Scanning makes the new file show in the gallery.
                MediaScanner scanner = new MediaScanner(context);
                scanner.scan(saveFile.getAbsolutePath());
                EventBus.getDefault().post(new SaveResult(true));
            } catch (Exception e) {
                EventBus.getDefault().post(new SaveResult(false));
            }
        }
    }
}
