/*
 * Creates a new album. The user names it, sets its enabled switch and picks images; saving then
 * uploads the images, creates the album and attaches the uploaded URLs to it. The steps chain
 * through callbacks: onSave validates, uploadImages turns local paths into URLs, createAlbum posts
 * the album, and addPhotosToAlbum sends the URLs with the new album's id. A failure at any step
 * shows an error and stops the chain. Only full success sets RESULT_OK and finishes.
 */
package com.calderio.mother.manager.bdt.album;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.task.upload.ImageUploader;
import app.ui3.AlbumWidgets;
import com.calderio.mother.manager.bdt.entity.Albums;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class AlbumAddActivity extends BaseActivity implements AlbumMvp.AlbumAddListener {

    private AlbumMvp.AlbumAddView albumAddView;
    /**
     * Null until the picker returns once. After that it holds the latest selection, which is also
     * passed back to the picker as pre-checked items.
     */
    private ArrayList<AlbumFile> selectedFiles;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_album_add);
        albumAddView = new AlbumAddView(this, this);
    }

    @Override
    public void onSave() {
        // Checks run in order, so an empty name is reported before missing images, and nothing is
        // uploaded until both checks pass.
        if (TextUtils.isEmpty(albumAddView.getName())) {
            albumAddView.showNameError();
        } else if (selectedFiles == null) {
            albumAddView.showMessage(R.string.app_album_edit_images_error);
        } else {
            uploadImages();
        }
    }


    private void uploadImages() {
        List<String> fileList = new ArrayList<>();
        for (AlbumFile albumFile : selectedFiles) {
            fileList.add(albumFile.getPath());
        }

        // Upload runs before the album exists; createAlbum is reached only from onSuccess, so a
        // failed upload creates no album.
        ImageUploader.getInstance().upload(this, fileList, new ImageUploader.UploadCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> urls) {
                createAlbum(urls);
            }

            @Override
            public void onFailure() {
                albumAddView.showError(R.string.app_tip_upload_failed);
            }
        });
    }

    private void createAlbum(final List<String> photoUrls) {
        HttpRequest<Albums> request = new HttpRequest<>(ApiUrls.CREATE_ALBUM, RequestMethod.POST, Albums.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("name", albumAddView.getName())
                .add("status", albumAddView.isEnable() ? 1 : 0);

        request(request, new HttpCallback<Albums>() {
            @Override
            public void onResponse(HttpResponse<Albums> response) {
                if (response.isSuccess()) {
                    // The album returned by the server supplies the id needed to attach the
                    // photos.
                    addPhotosToAlbum(response.get(), photoUrls);
                } else {
                    albumAddView.showError(response.getMessage());
                }
            }
        });
    }

    private void addPhotosToAlbum(Albums albums, List<String> photoUrls) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.ADD_ALBUM_PHOTOS, RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("album_id", albums.getId())
                .add("photo_urls", TextUtils.join(",", photoUrls));

        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    albumAddView.showMessage(R.string.app_album_add_succeed);
                    // RESULT_OK tells the album list screen to reload its content.
                    setResult(RESULT_OK);
                    finish();
                } else {
                    albumAddView.showError(response.getMessage());
                }
            }
        });
    }


    @Override
    public void onAddImageClick() {
        // Opens a multiple-choice image picker with the camera enabled, three columns and at most
        // 30 selections. Its result replaces selectedFiles and the shown count.
        Album.image(this)
                .multipleChoice()
                .camera(true)
                .columnCount(3)
                .selectCount(30)
                .widget(AlbumWidgets.createDarkWidget(this))
                .checkedList(selectedFiles)
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        selectedFiles = result;
                        albumAddView.setImageCount(selectedFiles.size());
                    }
                })
                .start();

    }
}
