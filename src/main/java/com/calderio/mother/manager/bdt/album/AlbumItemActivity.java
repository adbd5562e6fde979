/*
 * Full-screen photo pager for one album, acting as presenter for an AlbumItemView. After injection
 * it passes the album name, photo list and start position to the view, and page changes call back
 * into onPageChanged to keep mCurrentPosition and the caption in step. The edit menu opens the
 * photo edit screen with request code 1. Its result, a JSON map of name and des, is written into
 * the current photo, shown again, and posted as an AlbumPhotoChangedEvent.
 */
package com.calderio.mother.manager.bdt.album;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.bdt.entity.AlbumPhoto;
import com.calderio.mother.manager.event.AlbumPhotoChangedEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Map;

public class AlbumItemActivity extends BaseActivity implements AlbumMvp.AlbumItemPresenter {

    String albumName;
    List<AlbumPhoto> mAlbumPhotoList;
    /**
     * Index into mAlbumPhotoList of the page on screen; every edit and every result is applied to
     * the photo at this index.
     */
    int mCurrentPosition;

    private AlbumMvp.AlbumItemViewBase view;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_album_item);
        view = new AlbumItemView(this, this);
        ARouter.getInstance().inject(this);
        view.setAlbumName(albumName);
        // showPhotos also calls onPageChanged for the start page, so the caption is filled without
        // a swipe.
        view.showPhotos(mAlbumPhotoList, mCurrentPosition);
    }

    @Override
    public void onPageChanged(int position) {
        mCurrentPosition = position;
        showPhoto(mAlbumPhotoList.get(position));
    }

    private void showPhoto(AlbumPhoto photo) {
        view.setPhotoName(photo.getName());
        view.setPhotoDescription(photo.getDescription());
    }

    @Override
    public void onEditClick() {
        AlbumPhoto photo = mAlbumPhotoList.get(mCurrentPosition);
        // Unnamed photos get a default name built from the album name and position
        if (TextUtils.isEmpty(photo.getName())) {
            // For example, album Trip at index 2 yields Trip-2; the name is set on the list's own
            // object before that object is passed to the edit screen.
            photo.setName(albumName + "-" + mCurrentPosition);
        }
        ARouter.getInstance().build("/app/bdt/album/item/edit")
                .withParcelable("KEY_STORE_ALBUMS_PHOTO", photo)
                .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    // The keys name and des match the map that AlbumItemEditActivity builds when
                    // its update succeeds.
                    Map<String, String> stringMap = JSON.parseObject(
                            data.getStringExtra("KEY_STRING"),
                            new TypeReference<Map<String, String>>() {
                            });
                    AlbumPhoto photo = mAlbumPhotoList.get(mCurrentPosition);
                    photo.setName(stringMap.get("name"));
                    photo.setDescription(stringMap.get("des"));
                    showPhoto(photo);
                    EventBus.getDefault().post(new AlbumPhotoChangedEvent(mCurrentPosition, photo));
                }
                break;
            default:
                break;
        }
    }
}
