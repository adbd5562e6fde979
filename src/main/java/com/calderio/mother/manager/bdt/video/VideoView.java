/*
 * Shows the video preview and its cover, switching between the "add" placeholders and the media
 * layouts depending on whether a video path is present. It also hands clicks and the save menu
 * item to the presenter, and lets the presenter toggle save visibility.
 */
package com.calderio.mother.manager.bdt.video;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.util.ScreenUtil;
import app.ui3.ViewUtils;

/**
 * 视频具体设置的界面。
 */
public class VideoView extends VideoContract.View2 {

    @BindView(R.id.iv_video)
    ImageView mIvVideo;
    @BindView(R.id.iv_thumbnail)
    ImageView mIvThumbnail;
    @BindView(R.id.layout_video_add)
    ViewGroup mLayoutVideoAdd;
    @BindView(R.id.layout_video_image_add)
    ViewGroup mLayoutThumbnailAdd;
    @BindView(R.id.layout_video)
    ViewGroup mLayoutVideo;
    @BindView(R.id.layout_thumbnail)
    ViewGroup mLayoutThumbnail;

    private MenuItem saveMenuItem;

    /**
     * Relies on the bound fields already being set by the super constructor. Both images become
     * squares of screen width minus 20dp; for example, 1080 px at 3x density gives 1080 - 60 =
     * 1020 px.
     */
    public VideoView(Activity activity, VideoContract.Presenter presenter) {
        super(activity, presenter);

        int height = ScreenUtil.screenWidth - ScreenUtil.dpToPx(20.0F);
        ViewUtils.setSize(mIvVideo, height, height);
        ViewUtils.setSize(mIvThumbnail, height, height);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.app_menu_bdt_video, menu);
        saveMenuItem = menu.findItem(R.id.menu_save);
        // Save starts hidden. setSaveVisible relies on this method having run, because
        // saveMenuItem is null before that.
        saveMenuItem.setVisible(false);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.menu_save:
                getPresenter().saveVideo();
                break;
        }
    }

    @Override
    public void setSaveVisible(boolean visible) {
        saveMenuItem.setVisible(visible);
    }

    @Override
    public void setMedia(String video, String thumbnail) {
        // The video goes through the album library's configured loader, and the cover through
        // Glide, with the default avatar as both placeholder and error image.
        com.yanzhenjie.album.Album.getAlbumConfig().getAlbumLoader().load(mIvVideo, video);

        Glide.with(mIvThumbnail.getContext())
                .load(thumbnail)
                .placeholder(R.drawable.default_failed_avatar)
                .error(R.drawable.default_failed_avatar)
                .dontAnimate()
                .into(mIvThumbnail);

        // Only the video path chooses the layout. An empty path shows both add placeholders
        // whatever the thumbnail is.
        if (TextUtils.isEmpty(video)) {
            mLayoutVideo.setVisibility(View.GONE);
            mLayoutThumbnail.setVisibility(View.GONE);
            mLayoutThumbnailAdd.setVisibility(View.VISIBLE);
            mLayoutVideoAdd.setVisibility(View.VISIBLE);
        } else {
            mLayoutVideo.setVisibility(View.VISIBLE);
            mLayoutThumbnail.setVisibility(View.VISIBLE);
            mLayoutThumbnailAdd.setVisibility(View.GONE);
            mLayoutVideoAdd.setVisibility(View.GONE);
        }
    }

    /**
     * Add areas and modify buttons share handlers: both video entries lead to selectVideo, and
     * both cover entries lead to selectThumbnail.
     */
    @OnClick({R.id.layout_video_add, R.id.layout_video_image_add, R.id.btn_video_modify,
            R.id.btn_video_delete, R.id.btn_thumbnail_modify})
    void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.layout_video_add:
            case R.id.btn_video_modify:
                getPresenter().selectVideo();
                break;
            case R.id.btn_video_delete:
                getPresenter().confirmDeleteVideo();
                break;
            case R.id.layout_video_image_add:
            case R.id.btn_thumbnail_modify:
                getPresenter().selectThumbnail();
                break;
        }
    }

}
