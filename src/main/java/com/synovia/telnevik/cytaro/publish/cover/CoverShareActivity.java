/*
 * Lets the user set a share cover and hands the chosen address back to the caller. The cover comes
 * either from the /telnevik/cytaro/cover/pic screen or from an album photo that is cropped to 5:4
 * and uploaded. onCreate injects any incoming address and builds CoverShareView, which calls
 * showSaving, hideSaving and showSaved when its views are clicked. Both picking paths finish in
 * onActivityResult, with request code 1 for the crop and 2 for the pic screen. Each path stores
 * the address in mCoverUrl before saveEdit displays it. showSaved returns mCoverUrl with
 * RESULT_OK, or shows a toast if none is set.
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

import app.ui.StatusBarActivity;
import app.cytaro.mvp.CytaRoEditPresenter;
import app.cytaro.mvp.CytaRoEditView;
import app.ui3.AlbumWidgets;
import app.upload.UploadManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.durban.Durban;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing the share cover. CoverShareView owns the layout and calls back through the
 * CytaRoEditView methods below.
 */
public class CoverShareActivity extends StatusBarActivity implements CytaRoEditView {

    @Autowired(name = "KEY_STRING")
    public String mCoverUrl;

    public CytaRoEditPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede the empty check below, since it is what fills mCoverUrl from the
        // KEY_STRING extra.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_cytaro_cover_share);

        // Created after setContentView, because its constructor sizes mFlCover from the inflated
        // layout straight away.
        mPresenter = new CoverShareView(this, this);

        // Without an incoming address the upload hint stays visible; otherwise the existing cover
        // is shown immediately.
        if (!TextUtils.isEmpty(mCoverUrl)) {
            mPresenter.saveEdit(mCoverUrl);
        }
    }

    @Override
    public void showSaving() {
        // Asks for the cover source: the photo choice goes to openAlbumPick, and the other choice
        // to openCoverPic.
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
    public void hideSaving() {
        // Opens the preview route with the share sample drawable id as the int KEY_URL extra.
        ARouter.getInstance().build("/telnevik/cytaro/cover/preview")
                .withInt("KEY_URL", R.drawable.telnevik_cytaro_cover_share)
                .navigation();
    }

    public final void openCoverPic() {
        // Passes the current address and KEY_INTEGER 2; request code 2 delivers the reply to case
        // 2 of onActivityResult.
        ARouter.getInstance().build("/telnevik/cytaro/cover/pic")
                .withString("KEY_STRING", mCoverUrl)
                .withInt("KEY_INTEGER", 2)
                .navigation(this, 2);
    }

    public final void openAlbumPick() {
        Album.image(this)
                .singleChoice()
                .widget(AlbumWidgets.createDarkWidget(this))
                .camera(true)
                .onResult((Action<ArrayList<AlbumFile>>) result -> {
                    // Crops the picked file at 5:4, full quality, at most 5000 px per side.
                    // Request code 1 brings the result to case 1 below.
                    Durban.with(CoverShareActivity.this)
                            .requestCode(1)
                            .inputImagePaths(new String[]{result.get(0).getPath()})
                            .aspectRatio(5f, 4f)
                            .compressQuality(100)
                            .maxWidthHeight(5000, 5000)
                            .start();
                })
                .start();
    }

    @Override
    public void showSaved() {
        // A null address counts as empty too, as when no extra arrived and nothing was picked.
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
                    // The crop received a single input path, so the first entry is the cropped
                    // file to upload.
                    List<String> imageFiles = Durban.parseResult(data);
                    UploadManager.getInstance().uploadFile(this, imageFiles.get(0), new UploadManager.EmptyUploadCallback<String>() {
                        @Override
                        public void onError() {
                            mPresenter.showToast(R.string.error_image_upload_failed);
                        }

                        @Override
                        public void onSuccess(String url) {
                            // Stored before saveEdit so that a later submit returns the uploaded
                            // address instead of the previous one.
                            mCoverUrl = url;
                            mPresenter.saveEdit(url);
                        }
                    });
                }
                break;
            }
            case 2: {
                // 封面选择页返回的地址
                if (resultCode == RESULT_OK) {
                    // A reply lacking KEY_STRING makes this null, and showSaved would then show
                    // the empty toast.
                    mCoverUrl = data.getStringExtra("KEY_STRING");
                    mPresenter.saveEdit(mCoverUrl);
                }
                break;
            }
        }
    }
}
