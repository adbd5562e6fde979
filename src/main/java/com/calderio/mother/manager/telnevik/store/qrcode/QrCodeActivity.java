/*
 * Shows the current store's details and QR code and carries out the share and save actions its
 * view reports. onCreate builds a QrCodeView with this activity as listener, registers with
 * EventBus and hands the view the StoreInfo from ShopManager. save runs SaveImageTask on a worker
 * thread. The task posts a SaveResultEvent, which onSaveResult turns into a message on the main
 * thread for as long as the activity is registered, from onCreate until onDestroy.
 */
package com.calderio.mother.manager.telnevik.store.qrcode;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.calderio.mother.manager.base.BaseActivity;
import app.util.DateUtils;
import com.calderio.mother.manager.base.ui.ThreadUtils;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.data.ShopManager;
import com.calderio.mother.manager.telnevik.launcher.entity.StoreInfo;
import com.calderio.mother.manager.telnevik.store.CustomerContract;
import com.calderio.mother.manager.social.Social;
import com.yanzhenjie.nohttp.h.f;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QrCodeActivity extends BaseActivity implements CustomerContract.StoreActionListener {

    private CustomerContract.BaseStoreView qrCodeView;
    /**
     * Set once in onCreate; share and save dereference it without checks, so they need onCreate to
     * have run first.
     */
    private StoreInfo storeInfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_store_qrcode);
        qrCodeView = new QrCodeView(this, this);
        EventBus.getDefault().register(this);

        storeInfo = ShopManager.getInstance().getStoreInfo();
        qrCodeView.showStoreInfo(storeInfo);
    }

    @Override
    public void share() {
        String urlFormat = ApiUrls.STORE_SHARE_URL;
        // The store's hash code fills the format's placeholder, and the same URL serves as both
        // the builder's link and the share call's last argument.
        String url = String.format(urlFormat, storeInfo.getHashCode());
        Social.newBuilder(this)
                .setUrl(url)
                .share(storeInfo.getBanner(), storeInfo.getStoreName(), getString(R.string.telnevik_share_store_text), url);
    }

    @Override
    public void save() {
        // Runs off the main thread because the task blocks while Glide downloads the image.
        ThreadUtils.execute(new SaveImageTask(this, storeInfo.getQrcode()));
    }

    /**
     * ThreadMode.MAIN moves delivery to the main thread, although the task posts the event from
     * its worker thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveResult(SaveResultEvent event) {
        if (event.success) {
            qrCodeView.showMessage(R.string.telnevik_qrcode_save_succeed);
        } else {
            qrCodeView.showMessage(R.string.telnevik_qrcode_save_failed);
        }
    }

    private static class SaveImageTask implements Runnable {

        private Context mContext;
        private String imageUrl;

        public SaveImageTask(Context context, String imageUrl) {
            this.mContext = context;
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            // Fetch the QR code image as a file and copy it into the DCIM folder
            FutureTarget<File> target = Glide.with(mContext)
                    .load(imageUrl)
                    .downloadOnly(1000, 1000);

            File dcimSaveFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);

            // Millisecond precision keeps file names distinct when saves are made in quick
            // succession.
            String saveFileName = DateUtils.formatNow("yyyyMMdd_HHmmssSSS");

            File saveFile = new File(dcimSaveFile, saveFileName + ".jpg");
            f.u(saveFile);

            FileInputStream is = null;
            try {
                // Blocks until Glide has the file; a download failure throws here and goes to the
                // catch.
                File cacheFile = target.get();
                is = new FileInputStream(cacheFile);
                f.b(is, new FileOutputStream(saveFile));
                EventBus.getDefault().post(new SaveResultEvent(true));
                new com.yanzhenjie.a.a_2(mContext).dp(saveFile.getAbsolutePath());
            } catch (Exception dummy) {
                EventBus.getDefault().post(new SaveResultEvent(false));
            } finally {
                // is stays null if get() threw before the stream was opened.
                f.closeQuietly(is);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once this runs, events from a save that is still in progress no longer reach the
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private static class SaveResultEvent {
        private final boolean success;

        public SaveResultEvent(boolean success) {
            this.success = success;
        }
    }
}
