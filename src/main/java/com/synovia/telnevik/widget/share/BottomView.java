/*
 * Bar of three share actions. Their clicks arrive through onClickView, which the binding class
 * attaches, and each one is forwarded by view id to its own ShareCallback method.
 */
package com.synovia.telnevik.widget.share;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.AttributeSet;
import android.view.View;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

public class BottomView extends ConstraintLayout {

    public interface ShareCallback {
        void onWechatClick();

        void onWechatCircleClick();

        void onDownloadClick();
    }

    /**
     * Must be set with setCallback before any of the three views is clicked, since onClickView
     * calls it directly.
     */
    public ShareCallback callback;

    public View mViewWechat;
    public View mViewWechatCircle;
    public View mViewDownload;

    public BottomView(Context context) {
        this(context, null);
    }

    public BottomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.telnevik_share_bottom_view, this);
        ButterKnife.bind(this);
    }

    public void setCallback(ShareCallback callback) {
        this.callback = callback;
    }

    public void hideWechatCircle() {
        // GONE removes the view from layout as well as from sight, so it takes no space.
        mViewWechatCircle.setVisibility(GONE);
    }

    public void onClickView(View view) {
        // Ids other than the three listed fall through and do nothing.
        switch (view.getId()) {
            case R.id.tv_download:
                callback.onDownloadClick();
                break;
            case R.id.tv_wechat:
                callback.onWechatClick();
                break;
            case R.id.tv_wechat_circle:
                callback.onWechatCircleClick();
                break;
        }
    }
}
