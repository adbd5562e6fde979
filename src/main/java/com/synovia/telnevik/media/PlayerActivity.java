/*
 * Full-screen page that plays the video whose URL arrives through ARouter injection. It hands
 * playback to a PlayView and forwards pause, resume and destroy to it.
 */
package com.synovia.telnevik.media;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.notice.NoticeView;
import app.ui.BaseActivity;

/**
 * 视频播放页面
 */
public class PlayerActivity extends BaseActivity implements NoticeView {

    String url;

    private PlayView playView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The window feature and flags are set before super.onCreate and setContentView, because
        // requestWindowFeature must come before any content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Fills url, which showNotice needs a few lines below.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_player);
        // Created after setContentView, so the video_view it looks up already exists.
        playView = new PlayView(this, this);
        playView.showNotice(url);
    }

    @Override
    protected void onPause() {
        super.onPause();
        playView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        playView.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the player before the activity's own teardown runs.
        playView.onDestroy();
        super.onDestroy();
    }
}
