/*
 * Plays a video from a URL inside a PlayerView and shows a loading dialog until the player first
 * reports the ready state. The host calls showNotice after mPlayerView has been set, then forwards
 * pause, resume and destroy so playback stops, restarts or is released. The player field stays
 * null until showNotice runs, so each lifecycle method checks it before use. Media is read over
 * HTTP through an extractor-based source.
 */
package com.synovia.telnevik.media;

import android.app.Activity;
import android.net.Uri;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import app.base.dialog.LoadingDialog;
import app.notice.NoticePresenter;
import app.notice.NoticeView;

/**
 * @Description: {@link PlayView} 视频播放
 */
public class PlayView extends NoticePresenter {

    /**
     * Filled by PlayView_ViewBinding from R.id.video_view; showNotice dereferences it, so it must
     * be set before that call.
     */
    PlayerView mPlayerView;
    /**
     * Java runs field initializers after the superclass constructor, so getContext() here sees
     * whatever the NoticePresenter constructor stored.
     */
    private LoadingDialog progressDialog = new LoadingDialog(getContext());
    /**
     * Null until showNotice creates it; onPause, onResume and onDestroy check for null.
     */
    private SimpleExoPlayer player;

    public PlayView(Activity activity, NoticeView view) {
        super(activity, view);
    }

    @Override
    public void showNotice(String url) {
        progressDialog.show();

        // Builds a player from the default renderers, track selector and load control.
        player = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(getContext()),
                new DefaultTrackSelector(), new DefaultLoadControl());
        mPlayerView.setPlayer(player);
        MediaSource audioSource = buildMediaSource(Uri.parse(url));
        // ExoPlayer's prepare(source, resetPosition, resetState): the position is kept and the
        // player state is reset.
        player.prepare(audioSource, false, true);
        // 改变状态为play
        player.setPlayWhenReady(true);
        player.addListener(new Player.DefaultEventListener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                super.onPlayerStateChanged(playWhenReady, playbackState);

                // Only STATE_READY acts, by closing the dialog opened at the start of showNotice;
                // the other states fall through to break.
                switch (playbackState) {
                    case Player.STATE_IDLE: {
                        break;
                    }
                    case Player.STATE_BUFFERING: {
                        break;
                    }
                    case Player.STATE_READY: {
                        progressDialog.dismiss();
                        break;
                    }
                    case Player.STATE_ENDED: {
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
        });
    }

    /**
     * Reads the URI over HTTP with a user agent that Util builds from "example_crm" plus device
     * and library details.
     */
    private MediaSource buildMediaSource(Uri uri) {
        ExtractorMediaSource.Factory mediaSourceFactory = new ExtractorMediaSource.Factory(new DefaultHttpDataSourceFactory(
                Util.getUserAgent(getContext(), "example_crm")));
        return mediaSourceFactory.createMediaSource(uri);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guard covers a destroy that comes before showNotice ever ran.
        if (player != null) {
            player.release();
        }
    }

    /**
     * Only stops playback, without releasing, so onResume continues from the same position.
     */
    public void onPause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    public void onResume() {
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }
}
