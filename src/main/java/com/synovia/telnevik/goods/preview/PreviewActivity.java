/*
 * Shows a goods page in a WebView and lets the user fetch, view and save a share QR code for the
 * goods. onTitleChanged requests the code and keeps its URL in qrcodeUrl for the dialog. The
 * dialog's save button runs doSaveQrcode, which downloads the image into DCIM in the background
 * and reports the outcome with a toast.
 */
package com.synovia.telnevik.goods.preview;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.share.action.QrcodeShare;
import app.web.title.TitlePresenter;
import app.web.title.TitleView;
import app.core.http.request.HttpClient;
import d.j.e.g.crypto.CryptoUtil;
import app.ui.StatusBarActivity;
import app.ui2.AsyncLoadTask;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

public class PreviewActivity extends StatusBarActivity implements TitleView {

    public TitlePresenter presenter;

    public String goodsId;

    public String url;

    public String text;

    public String qrcodeUrl;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_preview);
        presenter = new PreviewView(this, this);
        // Injection must come before loadUrl, because url stays null until the injector copies the
        // KEY_URL extra into it.
        ARouter.getInstance().inject(this);
        presenter.loadUrl(url);
    }


    @Override
    public void onTitleChanged() {

        // 分享二维码
        QrcodeShare.getInstance().shareGoods(this, 10, goodsId, data -> {
            // The URL is kept in a field because doSaveQrcode reads it later, when save is
            // pressed.
            qrcodeUrl = data.getQrcode();
            showQrcodeDialog(qrcodeUrl);
        });

    }

    public final void showQrcodeDialog(String imageUrl) {

        View view = LayoutInflater.from(this).inflate(R.layout.telnevik_dialog_goods_preview_qrcode, null, false);

        ImageView ivImage = view.findViewById(R.id.iv_image);
        Button btnCancel = view.findViewById(R.id.btn_cancel);
        Button btnSave = view.findViewById(R.id.btn_save);

        // 组建
        DrawableRequestBuilder request = Glide.with(this).load(imageUrl);
        request.error(R.drawable.default_failed_image);
        request.placeholder(R.drawable.default_failed_avatar);
        request.dontAnimate();
        request.into(ivImage);

        // 信息展示
        com.yanzhenjie.alertdialog.AlertDialog builder = com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                .setCancelable(false)
                .setView(view)
                .show();

        // 取消按钮
        btnCancel.setOnClickListener(new View.OnClickListener() {
            // The dialog is not cancelable, so back presses and outside taps leave it open; only
            // these two buttons close it.
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });

        // 保存按钮
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download runs as a separate task, so dismissing right afterwards does not
                // stop it.
                doSaveQrcode();
                builder.dismiss();
            }
        });
    }

    public final void doSaveQrcode() {

        AsyncLoadTask<String, String> asyncLoadTask = new AsyncLoadTask<String, String>(this, qrcodeUrl) {

            @Override
            public String runInBackground(String url) {
                String loadPath = null;
                try {

                    // The file is named after the MD5 of the URL, so saving the same code twice
                    // writes the same DCIM file again.
                    String imageName = CryptoUtil.md5(url) + ".jpg";
                    java.io.File file = new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), imageName);
                    base.kit.http.client.RawResponse raw = app.core.net.api.HttpKit.call(HttpClient.get(url).build());
                    // Integer division keeps the status class: 200/100 = 2 passes, while 404/100 =
                    // 4 throws, and the catch turns that into a null path.
                    if (raw.code() / 100 != 2) throw new java.io.IOException("HTTP " + raw.code());
                    org.apache.commons.io.FileUtils.writeByteArrayToFile(file, raw.body().bytes());
                    loadPath = file.getAbsolutePath();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return loadPath;
            }

            @Override
            public void onResult(String path) {
                // A null path from any background failure ends up here and produces the failure
                // toast.
                if (org.apache.commons.lang3.StringUtils.isEmpty(path)) {
                    presenter.showToast(R.string.telnevik_goods_preview_qrcode_save_failed);
                } else {
                    new com.yanzhenjie.mediascanner.MediaScanner(PreviewActivity.this).scan(path);
                    presenter.showToast(R.string.telnevik_goods_preview_qrcode_save_succeed);
                }
            }
        };
        asyncLoadTask.execute();
    }


    @Override
    public void onBackPressed() {
        // canGoBack itself steps the WebView back when history exists; the activity finishes only
        // when there is no history.
        if (!presenter.canGoBack()) {
            finish();
        }
    }
}
