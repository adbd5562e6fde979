/*
 * Presents one album's photos and handles the user's actions on them: listing, opening, uploading,
 * renaming and deleting. onCreate builds the AlbumDetailsView, injects albumTitle and albumId from
 * the Intent, then loads the list, and the view calls back into this presenter for each action.
 * The view's adapter holds the same list object as mAlbumPhotoList, so edits made in place here
 * only need a cell redraw. checkedPhotos holds the current selection, which delete and cancel act
 * on. Uploading runs in three steps: pick images, upload the files, then post the returned URLs
 * and reload.
 */
package com.calderio.mother.manager.bdt.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.base.task.upload.ImageUploader;
import app.ui3.AlbumWidgets;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;
import com.calderio.mother.manager.bdt.entity.AlbumPhotoWrapper;
import com.calderio.mother.manager.event.AlbumChangedEvent;
import com.calderio.mother.manager.event.AlbumPhotoChangedEvent;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.Action;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlbumDetailsActivity extends BaseActivity implements AlbumMvp.Presenter {
    /**
     * Set by the Intent injector in onCreate; used as the screen title, as a navigation extra and
     * as the prefix of default photo names.
     */
    String albumTitle;
    /**
     * Sent with every list, upload and delete request.
     */
    String albumId;

    private AlbumMvp.AlbumDetailsMvpView detailsView;
    /**
     * Null until the first successful load; the same object is handed to the adapter, so changes
     * made here appear after a notify call.
     */
    private List<AlbumPhoto> mAlbumPhotoList;
    /**
     * Photos currently ticked for deletion; holds the same objects that sit in mAlbumPhotoList.
     */
    private List<AlbumPhoto> checkedPhotos = new ArrayList<>();
    /**
     * Position of the photo sent to the edit screen, read back in onActivityResult.
     */
    private int mCurrentPosition;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_album_details);
        detailsView = new AlbumDetailsView(this, this);

        // Injection must come before setTitle and refresh, which read albumTitle and albumId.
        ARouter.getInstance().inject(this);
        // Registered here and unregistered in onDestroy, so photo-change events stop arriving once
        // the screen is gone.
        EventBus.getDefault().register(this);

        detailsView.setTitle(albumTitle);
        detailsView.showRefresh(true);
        refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoModified(AlbumPhotoChangedEvent event) {
        // Replaces the entry in place and redraws only that cell; the position must be valid for
        // the current list.
        mAlbumPhotoList.set(event.getPosition(), event.getPhoto());
        detailsView.refreshItem(event.getPosition());
    }

    @Override
    public void refresh() {
        // GET the album's photos for the current store; a successful result replaces the whole
        // list.
        HttpRequest<AlbumPhotoWrapper> request = new HttpRequest<AlbumPhotoWrapper>(ApiUrls.ALBUM_PHOTO, RequestMethod.GET, AlbumPhotoWrapper.class);
        request.add("album_id", albumId)
                .add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback<AlbumPhotoWrapper>() {

            @Override
            public void onResponse(HttpResponse<AlbumPhotoWrapper> response) {
                if (response.isSuccess()) {
                    // A new list reference is stored, so it must be passed to the view again
                    // rather than only notified.
                    mAlbumPhotoList = response.get().getAlbumPhotoList();
                    detailsView.showPhotos(mAlbumPhotoList);
                } else {
                    detailsView.showError(response.getMessage());
                }
                // The spinner stops on both success and failure.
                detailsView.showRefresh(false);
            }
        }, false);
    }

    @Override
    public void openItem(int position) {
        // Passes the full list and the tapped position so the item screen can page through the
        // photos.
        ARouter.getInstance()
                .build("/app/bdt/album/item")
                .withString("KEY_STRING", albumTitle)
                .withObject("KEY_STORE_ALBUMS_PHOTO_LIST", mAlbumPhotoList)
                .withInt("KEY_INTEGER", position)
                .navigation();
    }

    @Override
    public void uploadPhotos() {
        // An album holds at most 30 photos, so the picker allows only the free slots: 27 loaded
        // photos leave 3, and 30 or more show the limit toast instead.
        int remainCount;
        if (mAlbumPhotoList != null) {
            remainCount = 30 - mAlbumPhotoList.size();
        } else {
            remainCount = 30;
        }
        if (0 >= remainCount) {
            detailsView.showToast(R.string.app_album_upload_limit);
            return;
        }

        Album.image(this)
                .multipleChoice()
                .selectCount(remainCount)
                .columnCount(3)
                .camera(true)
                .widget(AlbumWidgets.createDarkWidget(this))
                .onResult(new Action<ArrayList<AlbumFile>>() {
                    @Override
                    public void onAction(@NonNull ArrayList<AlbumFile> result) {
                        onImagesSelected(0, result);
                    }

                    public void onImagesSelected(int requestCode, @NonNull ArrayList<AlbumFile> result) {
                        // Only local file paths are passed on to the uploader.
                        List<String> imagePathList = new ArrayList<>();
                        for (AlbumFile albumFile : result) {
                            imagePathList.add(albumFile.getPath());
                        }
                        uploadImages(imagePathList);
                    }
                })
                .start();
    }

    private void uploadImages(List<String> imagePathList) {
        ImageUploader.getInstance()
                .upload(this, imagePathList, new ImageUploader.UploadCallback() {
                    @Override
                    public void onSuccess(Object urls) {
                        // The uploader reports the remote URLs as an Object, which is cast here to
                        // a list of strings.
                        handleUploaded((List<String>) urls);
                    }

                    public void handleUploaded(List<String> urls) {
                        submitPhotoUrls(urls);
                    }

                    @Override
                    public void onFailure() {
                        detailsView.showToast(R.string.app_tip_upload_failed);
                    }
                });
    }

    private void submitPhotoUrls(List<String> photoUrls) {
        // Posts the uploaded URLs joined by commas, so two URLs become "u1,u2"; on success the
        // list is reloaded from the server rather than patched locally.
        HttpRequest2 request = new HttpRequest2(ApiUrls.ALBUM_PHOTO, RequestMethod.POST);
        request.add("album_id", albumId)
                .add("shop_id", SessionManager.getInstance().getStoreId())
                .add("photo_urls", TextUtils.join(",", photoUrls));

        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    detailsView.showRefresh(true);
                    refresh();
                } else {
                    detailsView.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void editPhoto(int position) {
        // Stored because the edit screen's result carries no position.
        mCurrentPosition = position;
        AlbumPhoto photo = mAlbumPhotoList.get(position);
        // An unnamed photo gets a default name of title, dash and position, such as "Summer-4",
        // before it goes to the editor; this also renames the entry in the list itself.
        if (TextUtils.isEmpty(photo.getName())) {
            photo.setName(albumTitle + "-" + position);
        }
        // Request code 1 links the editor's result to onActivityResult.
        ARouter.getInstance()
                .build("/app/bdt/album/item/edit")
                .withParcelable("KEY_STORE_ALBUMS_PHOTO", photo)
                .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The editor returns a JSON object whose "name" and "des" values overwrite the
                    // stored photo's fields.
                    String nameAndDescJson = data.getStringExtra("KEY_STRING");
                    Map<String, String> map = JSON.parseObject(nameAndDescJson, new TypeReference<Map<String, String>>() {
                    });
                    AlbumPhoto photo = mAlbumPhotoList.get(mCurrentPosition);
                    photo.setName(map.get("name"));
                    photo.setDescription(map.get("des"));
                    detailsView.refreshItem(mCurrentPosition);
                    // Tells the caller that a photo changed.
                    setResult(RESULT_OK);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void toggleChecked(int position) {
        AlbumPhoto photo = mAlbumPhotoList.get(position);
        // Flips the flag and keeps checkedPhotos in step: checking adds the object and unchecking
        // removes the same object.
        photo.setChecked(!photo.isChecked());
        detailsView.refreshItem(position);
        if (photo.isChecked()) {
            checkedPhotos.add(photo);
        } else {
            checkedPhotos.remove(photo);
        }
    }

    @Override
    public void confirmDelete() {
        // With nothing ticked only a toast shows; otherwise the dialog's positive button deletes
        // and its negative button does nothing.
        if (0 >= checkedPhotos.size()) {
            detailsView.showToast(R.string.app_album_delete_zero);
        } else {
            detailsView.showConfirmDialog(R.string.title_dialog, R.string.app_album_delete_ask_sure, new DialogCallbacks.DialogCallback() {
                @Override
                public void onClick(int which) {
                    deleteSelected();
                }
            }, new DialogCallbacks.DialogCallback() {
                @Override
                public void onClick(int which) {
                }
            });
        }
    }

    private void deleteSelected() {
        // Ids are joined by commas, so ids 5 and 9 become "5,9".
        List<Object> photoIds=new ArrayList<>();
        for (AlbumPhoto photo:checkedPhotos)
            photoIds.add(photo.getId());
        HttpRequest2 request = new HttpRequest2(ApiUrls.ALBUM_PHOTO_DELETE, RequestMethod.POST);
        request.add("ids", TextUtils.join(",",photoIds))
                .add("album_id", albumId);

        request(request,new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()){
                    // Photos are removed locally only after the server confirms; the selection is
                    // then cleared and other screens are told the album changed.
                    mAlbumPhotoList.removeAll(checkedPhotos);
                    checkedPhotos.clear();
                    detailsView.refreshAfterDelete();
                    EventBus.getDefault().post(new AlbumChangedEvent());
                }else{
                    detailsView.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public void cancelSelection() {
        // Unticks each selected photo before dropping the selection, so the cells draw unchecked
        // when the view redraws them.
        for (AlbumPhoto photo : checkedPhotos) {
            photo.setChecked(false);
        }
        checkedPhotos.clear();
    }
}
