/*
 * Lets the user set a room cover and hands the chosen address back to the calling screen. The
 * cover comes either from the /telnevik/cytaro/cover/pic screen or from an album photo that is
 * cropped to 9:16 and uploaded. onCreate injects any incoming address and builds CoverRoomView,
 * which owns the views and calls showProgress, hideProgress and onSaved on clicks. Both picking
 * paths end in onActivityResult: request code 1 is the crop and 2 is the pic screen. Each path
 * stores the address in mCoverUrl before saveSetting displays it. onSaved returns mCoverUrl with
 * RESULT_OK and closes, or shows a toast while no address is set.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.publish.stepthree.SelectPhotoDialog;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.AlbumFile;

import app.cytaro.mvp.CytaRoSettingPresenter;
import app.cytaro.mvp.CytaRoSettingView;
import app.ui.StatusBarActivity;
import app.ui3.AlbumWidgets;
import app.upload.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Durban;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing the live room cover. CoverRoomView owns the layout and calls back through
 * the CytaRoSettingView methods below.
 */
public class CoverRoomActivity extends StatusBarActivity implements CytaRoSettingView {

    @Autowired(name = "KEY_STRING")
    public String mCoverUrl;

    public CytaRoSettingPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the empty check below, because it is what fills mCoverUrl from the
        // KEY_STRING extra.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_cytaro_cover_room);

        // Built only after setContentView, because its constructor already sizes mFlCover from the
        // inflated layout.
        mPresenter = new CoverRoomView(this, this);

        // With no incoming address the upload hint stays visible; otherwise the existing cover is
        // shown at once.
        if (!TextUtils.isEmpty(mCoverUrl)) {
            mPresenter.saveSetting(mCoverUrl);
        }
    }

    @Override
    public void showProgress() {
        // Asks for the cover source: the photo choice leads to openAlbumPick, and the other choice
        // leads to openCoverPic.
        SelectPhotoDialog dialog = SelectPhotoDialog.create(this);
        dialog.setListener(new SelectPhotoDialog.PhotoSourceListener() {
            @Override
            public void onPhotosSelected() {
                openAlbumPick();
            }

            @Override
            public void onAppSelected() {
                openCoverPic();
            }
        });
        dialog.show();
    }

    @Override
    public void hideProgress() {
        // Opens the preview route with this room's sample drawable id as the int KEY_URL extra.
        ARouter.getInstance().build("/telnevik/cytaro/cover/preview")
                .withInt("KEY_URL", R.drawable.telnevik_cytaro_cover_room)
                .navigation();
    }

    public final void openCoverPic() {
        // Passes the current address and KEY_INTEGER 3; request code 2 sends the reply to case 2
        // of onActivityResult.
        ARouter.getInstance().build("/telnevik/cytaro/cover/pic")
                .withString("KEY_STRING", mCoverUrl)
                .withInt("KEY_INTEGER", 3)
                .navigation(this, 2);
    }

    public final void openAlbumPick() {
        Album.image(this)
                .singleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .camera(true)
                .onResult((Action<ArrayList<AlbumFile>>) result -> {
                    // Crops the picked file at 9:16, full quality, no side above 5000 px. Request
                    // code 1 routes the result to case 1 below.
                    Durban.with(CoverRoomActivity.this)
                            .requestCode(1)
                            .inputImagePaths(new String[]{result.get(0).getPath()})
                            .aspectRatio(9f, 16f)
                            .compressQuality(100)
                            .maxWidthHeight(5000, 5000)
                            .start();
                })
                .start();
    }

    @Override
    public void onSaved() {
        // A null address also counts as empty, for example when there was no extra and nothing has
        // been picked yet.
        if (TextUtils.isEmpty(mCoverUrl)) {
            mPresenter.showToast(R.string.telnevik_activity_cytaro_cover_empty);
        } else {
            Intent data = new Intent();
            data.putExtra("KEY_STRING", mCoverUrl);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1: {
                // 裁剪后的图片，上传后作为封面
                if (resultCode == RESULT_OK) {
                    // The crop was started with one input path, so the first entry is the cropped
                    // file to upload.
                    List<String> imageFiles = Durban.parseResult(data);
                    UploadManager.getInstance().uploadFile(this, imageFiles.get(0), new UploadManager.EmptyUploadCallback<String>() {
                        @Override
                        public void onError() {
                            mPresenter.showToast(R.string.error_image_upload_failed);
                        }

                        @Override
                        public void onSuccess(String url) {
                            // Set before saveSetting so that a later submit returns the uploaded
                            // address rather than the old one.
                            mCoverUrl = url;
                            mPresenter.saveSetting(url);
                        }
                    });
                }
                break;
            }
            case 2: {
                // 封面选择页返回的地址
                if (resultCode == RESULT_OK) {
                    // A reply without KEY_STRING sets this to null, and onSaved would then show
                    // the empty toast.
                    mCoverUrl = data.getStringExtra("KEY_STRING");
                    mPresenter.saveSetting(mCoverUrl);
                }
                break;
            }
        }
    }
}
