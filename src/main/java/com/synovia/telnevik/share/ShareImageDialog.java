/*
 * Shows a share dialog for an image given by url. loadImage stores the url and draws it into
 * mImageView through Glide, and each BottomView action reads that stored url. Both share actions
 * pass the url straight to Social with a fixed title string, then close the dialog. The download
 * action has Glide fetch the url as a file and copies it to a random JPG path under imagesDir. It
 * reports success, copy failure or load failure by toast and does not close the dialog.
 */
package com.synovia.telnevik.share;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import app.config.AppDirectories;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.album.util.AlbumUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * @Desc: 分享图片
 */
public class ShareImageDialog {

    public Context context;
    public AlertDialog dialog;

    public ImageView mImageView;
    public BottomView mBottomView;

    /**
     * Set by loadImage and read by every action, so loadImage must run before any click.
     */
    public String imageUrl;

    public static ShareImageDialog create(Context context) {
        return new ShareImageDialog(context);
    }

    public ShareImageDialog(Context context) {
        this.context = context;
        View contentView = LayoutInflater.from(context).inflate(R.layout.telnevik_share_dialog_image, null, false);
        ButterKnife.bind(this, contentView);

        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatClick() {
                // Nothing is rendered here: the url itself goes to shareImage under the fixed
                // share card title.
                Social.createShareBuilder(context)
                        .miniProgramShare()
                        .shareImage(context.getString(R.string.telnevik_goods_share_card_title),
                                imageUrl);
                dismiss();
            }

            @Override
            public void onWechatCircleClick() {
                Social.createShareBuilder(context)
                        .secondaryShare()
                        .shareImage(context.getString(R.string.telnevik_goods_share_card_title),
                                imageUrl);
                dismiss();
            }

            @Override
            public void onDownloadClick() {
                // downloadOnly asks Glide for the fetched file rather than a decoded image, so
                // onResourceReady receives a File that is then copied out.
                Glide.with(context)
                        .load(imageUrl)
                        .downloadOnly(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File file, GlideAnimation<? super File> transition) {
                                // The loaded file is copied to a unique name in imagesDir.
                                // A failed copy shows the save-failed toast.
                                String path = AlbumUtils.randomJPGPath(new File(AppDirectories.getInstance().imagesDir));
                                if (copyFile(file, new File(path))) {
                                    ToastUtils.showToast(context, R.string.telnevik_qrcode_save_succeed);
                                } else {
                                    ToastUtils.showToast(context, R.string.telnevik_qrcode_save_failed);
                                }
                            }

                            @Override
                            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                                ToastUtils.showToast(context, R.string.telnevik_share_load_failed);
                            }
                        });
            }
        });

        this.dialog = AlertDialog.newBuilder(context).setView(contentView).create();
    }

    public void show() {
        this.dialog.show();
    }

    public ShareImageDialog loadImage(String url) {
        this.imageUrl = url;
        DrawableRequestBuilder builder = Glide.with(context).load(url);
        // One drawable serves as both placeholder and error image, and dontAnimate shows the
        // result without a fade.
        builder.placeholder(R.drawable.default_failed_image);
        builder.error(R.drawable.default_failed_image);
        builder.dontAnimate();
        builder.into(mImageView);
        return this;
    }

    public void onClickView(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    /**
     * Streams src into dst through an 8192-byte buffer and returns true once out closes without
     * error; any IOException deletes the partial dst and returns false. A 20000-byte file might
     * take reads of 8192, 8192 and 3616 bytes before read returns -1.
     */
    private static boolean copyFile(File src, File dst) {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.close();
            return true;
        } catch (IOException e) {
            dst.delete();
            return false;
        } finally {
            // Each close has its own try, so a failing in.close still lets out.close run; errors
            // here do not change the returned value.
            try {
                if (in != null) in.close();
            } catch (IOException ignored) {
            }
            try {
                if (out != null) out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
