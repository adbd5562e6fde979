/*
 * Share dialog for one baby's notice image. setData stores the user, baby and notice type and
 * shows the matching image. The Wechat option decodes that image, writes it as a PNG into the
 * image cache and shares it, then records the share and posts a ShareSuccessEvent. The download
 * option writes the image to the images directory and has the media scanner index it. setData has
 * to be called before show, since noticeType starts at 0, which selects the birthday image.
 */
package com.synovia.telnevik.store.customer.notice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.WorkerThread;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.synovia.telnevik.widget.share.BottomView;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import app.config.AppDirectories;
import app.share.action.ShareRepository;
import app.core.store.ShareSuccessEvent;
import app.io.IoUtils;
import app.util.FileExtensions;
import widget.common.ToastUtils;
import com.yanzhenjie.alertdialog.AlertDialog;

import org.greenrobot.eventbus.EventBus;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

public class ShareNoticeDialog {
    public BottomView mBottomView;
    public ImageView mIvNotice;

    public Context context;
    public AlertDialog dialog;

    public String userId;
    public String babyId;
    public int noticeType;

    public ShareNoticeDialog(Context context) {
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.telnevik_share_customer_notice, null, false);
        ButterKnife.bind(this, view);
        // Only the direct Wechat and download options are offered; the circle callback below does
        // nothing.
        mBottomView.hideWechatCircle();
        mBottomView.setCallback(new BottomView.ShareCallback() {
            @Override
            public void onWechatCircleClick() {

            }

            @Override
            public void onWechatClick() {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), getImageRes());
                String path = saveBitmap(AppDirectories.getInstance().imageCacheDir, bitmap);
                Social.ShareBuilder shareBuilder = Social.createShareBuilder(context);
                shareBuilder.withListener(new Social.NoOpShareListener() {
                    // requestCode is not checked, so any reported result records the share and
                    // updates the notice list.
                    @Override
                    public void onResult(int requestCode) {
                        ShareRepository.getInstance().shareUser(context, userId, babyId, noticeType);
                        EventBus.getDefault().post(new ShareSuccessEvent());
                    }

                });
                // The image is shared by file path, so it must be written before this call.
                shareBuilder.miniProgramShare().shareImage("", path);
            }

            @Override
            public void onDownloadClick() {
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), getImageRes());
                String path = saveBitmap(AppDirectories.getInstance().imagesDir, bitmap);
                ToastUtils.showToast(context, R.string.telnevik_goods_preview_qrcode_save_succeed);
                // Scanning makes the saved file visible to gallery apps.
                new com.yanzhenjie.mediascanner.MediaScanner(context).scan(path);
            }

        });

        dialog = AlertDialog.newBuilder(context)
                .setView(view)
                .create();
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;

            default:
                break;
        }
    }

    public static ShareNoticeDialog newInstance(Context context) {
        return new ShareNoticeDialog(context);
    }

    public final int getImageRes() {
        // 2 picks the level image; every other value, including the unset 0, picks the birthday
        // image.
        switch (noticeType) {
            case 2:
                return R.drawable.telnevik_share_level;

            default:
                return R.drawable.telnevik_share_birthday;
        }
    }

    public void show() {
        dialog.show();
    }

    // Writes the bitmap as a PNG file in the given directory and returns its path
    @WorkerThread
    public static String saveBitmap(String cacheDir, Bitmap bitmap) {
        // Takes a random .jpg file name in that directory and swaps the extension, since the
        // content is PNG.
        String path = com.yanzhenjie.album.util.AlbumUtils.randomJPGPath(new File(cacheDir)).replace(".jpg", ".png");
        FileExtensions.createFile(path);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
        } catch (FileNotFoundException e) {
        }
        if (fos != null) {
            // PNG ignores the quality argument, so 100 has no effect on size.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            IoUtils.close((Closeable) fos);
        }
        return path;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public ShareNoticeDialog setData(String userId, String babyId, int noticeType) {
        this.userId = userId;
        this.babyId = babyId;
        this.noticeType = noticeType;

        // Updates the preview at once so the shown image matches what the share options will send.
        mIvNotice.setImageResource(getImageRes());

        return this;
    }

}
