/*
 * Shows a title cover and turns clicks on the cover area, sample link and submit button into
 * showLoading, hideLoading and showEmpty calls on what getPresenter returns. saveTitle replaces
 * the upload hint with the submit-again view and loads the given address into mIvCover through
 * Glide.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;

import app.cytaro.mvp.CytaRoTitlePresenter;
import app.cytaro.mvp.CytaRoTitleView;
import app.ui3.ViewUtils;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * Presenter for the title cover layout. Clicks are forwarded through CytaRoTitleView.
 */
public class CoverView extends CytaRoTitlePresenter {

    @BindView(R.id.fl_cover)
    public View mFlCover;

    @BindView(R.id.iv_cover)
    public ImageView mIvCover;

    @BindView(R.id.view_submit_again)
    public View mViewSubmitAgain;

    @BindView(R.id.view_hint)
    public View mUploadHint;

    public CoverView(Activity activity, CytaRoTitleView view) {
        super(activity, view);

        // 330 by 165 is exactly 2:1, and it sets the cover frame's proportion. mFlCover must be
        // bound already when super returns, since it is read right away.
        ViewUtils.setWidthAndHeightByRatio(mFlCover, 330, 165, 375);
    }

    /**
     * Only display changes here; nothing is stored or sent.
     */
    @Override
    public void saveTitle(String url) {
        mViewSubmitAgain.setVisibility(View.VISIBLE);
        mUploadHint.setVisibility(View.GONE);
        Glide.with(getActivity()).load(url).into(mIvCover);
    }

    /**
     * 查看示例图
     */
    @OnClick(R.id.view_check_demo)
    public void checkDemo() {
        getPresenter().hideLoading();
    }

    /**
     * 点击封面区域
     */
    @OnClick(R.id.fl_cover)
    public void selectCover() {
        getPresenter().showLoading();
    }

    /**
     * 提交所选封面
     */
    @OnClick(R.id.btn_submit)
    public void submit() {
        getPresenter().showEmpty();
    }
}
