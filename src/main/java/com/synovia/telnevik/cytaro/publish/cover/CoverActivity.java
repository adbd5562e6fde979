/*
 * Lets the user pick a cover image and returns the chosen address to the caller. The image comes
 * either from the device album, followed by a fixed 2:1 crop and an upload, or from a cover
 * library page. The address lives in coverUrl, which is first injected from the launch intent and
 * later replaced by an upload result or a library pick. Each new value is passed to the
 * presenter's saveTitle. showLoading opens the source-choice dialog, hideLoading opens the preview
 * route, and showEmpty confirms and returns.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.publish.stepthree.SelectPhotoDialog;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.durban.Durban;

import app.cytaro.mvp.CytaRoTitlePresenter;
import app.cytaro.mvp.CytaRoTitleView;
import app.ui.StatusBarActivity;
import app.ui3.AlbumWidgets;
import app.upload.UploadManager;

import java.util.ArrayList;
import java.util.List;

public class CoverActivity extends StatusBarActivity implements CytaRoTitleView {

  public CytaRoTitlePresenter presenter;

  public String coverUrl;

  /**
   * 选择图片方式
   */
  @Override
  public void showLoading() {
    SelectPhotoDialog dialog = SelectPhotoDialog.create(this);
    dialog.setListener(new SelectPhotoDialog.PhotoSourceListener() {
      @Override
      public void onPhotosSelected() {
        openAlbum();
      }

      @Override
      public void onAppSelected() {
        openCoverPicPage();
      }
    });
    dialog.show();

  }

  @Override
  public void hideLoading() {
    Postcard postcard = ARouter.getInstance().build("/telnevik/cytaro/cover/preview");
    // Passes a drawable resource id, not an address, under KEY_URL.
    postcard.withInt("KEY_URL", R.drawable.telnevik_cytaro_cover_cover);
    postcard.navigation();
  }

  @Override
  public void showEmpty() {
    // This is the confirm step. With no cover chosen it only shows a toast and stays open;
    // otherwise the address goes back under KEY_STRING with RESULT_OK.
    if (TextUtils.isEmpty(coverUrl)) {
      presenter.showToast(R.string.telnevik_activity_cytaro_cover_empty);
    } else {
      Intent intent = new Intent();
      intent.putExtra("KEY_STRING", coverUrl);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  /**
   * 打开封面图库
   */
  public final void openCoverPicPage() {
    Postcard postCard = ARouter.getInstance().build("/telnevik/cytaro/cover/pic");
    postCard.withString("KEY_STRING", coverUrl);
    postCard.withInt("KEY_INTEGER", 1);
    // Request code 2 brings the pick back to case 2 of onActivityResult.
    postCard.navigation(this, 2);
  }

  /**
   * 打开相册
   */
  public final void openAlbum() {
    Album.image(this)
        .multipleChoice()
        .widget(AlbumWidgets.createDarkWidget(this))
        .camera(true)
        .onResult(new Action<ArrayList<AlbumFile>>() {
          @Override
          public void onAction(@NonNull ArrayList<AlbumFile> result) {
            // Only the first picked file is cropped, and request code 1 returns the crop to case 1
            // of onActivityResult. The 2:1 ratio makes the width twice the height, capped at 5000
            // pixels per side, at full quality.
            Durban.with(CoverActivity.this)
                .requestCode(1)
                .inputImagePaths(result.get(0).getPath())
                .compressQuality(100)
                .aspectRatio(2.0f, 1.0f)
                .maxWidthHeight(5000, 5000)
                .start();
          }
        }).start();
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    switch (requestCode) {
      // 裁剪完成后上传图片
      case 1:
        if (resultCode == RESULT_OK) {
          // This local coverUrl is the cropped file path on the device. The field changes only
          // when the upload succeeds, so a failed upload leaves the previous cover in place.
          List<String> imagePaths = Durban.parseResult(data);
          String coverUrl = imagePaths.get(0);
          UploadManager.getInstance().uploadFile(this, coverUrl,
              new UploadManager.EmptyUploadCallback<String>() {
                @Override
                public void onError() {
                  presenter.showToast(R.string.error_image_upload_failed);
                }

                @Override
                public void onSuccess(String url) {
                  CoverActivity.this.coverUrl = url;
                  presenter.saveTitle(CoverActivity.this.coverUrl);
                }
              });
        }

        break;
      // 从封面图库选择
      case 2:
        if (resultCode == RESULT_OK) {
          // The library page returns the chosen address under the same KEY_STRING key used to send
          // it.
          coverUrl = data.getStringExtra("KEY_STRING");
          presenter.saveTitle(coverUrl);
        }

        break;
    }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before the check below, since it is what sets coverUrl from the intent.
    ARouter.getInstance().inject(this);
    setContentView(R.layout.telnevik_activity_cytaro_cover);
    presenter = new CoverView(this, this);

    // An existing cover passed in by the caller is handed to the presenter at start.
    if (!TextUtils.isEmpty(coverUrl)) {
      presenter.saveTitle(coverUrl);
    }
  }
}
