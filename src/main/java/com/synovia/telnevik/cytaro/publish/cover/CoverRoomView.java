/*
 * Shows the room cover and turns clicks on the cover area, the sample link and the submit button
 * into showProgress, hideProgress and onSaved calls. saveSetting replaces the upload hint with the
 * submit-again view and loads the given address into mIvCover through Glide.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;

import app.cytaro.mvp.CytaRoSettingPresenter;
import app.cytaro.mvp.CytaRoSettingView;
import app.ui3.ViewUtils;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * Presenter for the room cover layout. Clicks are forwarded to the activity through
 * CytaRoSettingView.
 */
public class CoverRoomView extends CytaRoSettingPresenter {

    @BindView(R.id.fl_cover)
    public View mFlCover;

    @BindView(R.id.iv_cover)
    public ImageView mIvCover;

    @BindView(R.id.view_submit_again)
    public View mViewSubmitAgain;

    @BindView(R.id.view_hint)
    public View mUploadHint;

    public CoverRoomView(Activity activity, CytaRoSettingView view) {
        super(activity, view);

        // 330 by 586 is close to 9:16 (330 × 16 / 9 ≈ 587), the crop ratio CoverRoomActivity uses.
        // mFlCover must already be bound when super returns.
        ViewUtils.setWidthAndHeightByRatio(mFlCover, 330, 586, 375);
    }

    @Override
    public void saveSetting(String url) {
        mViewSubmitAgain.setVisibility(View.VISIBLE);
        mUploadHint.setVisibility(View.GONE);
        Glide.with(getActivity()).load(url).into(mIvCover);
    }

    /**
     * 查看示例图
     */
    @OnClick(R.id.view_check_demo)
    public void checkDemo() {
        getPresenter().hideProgress();
    }

    /**
     * 点击封面区域
     */
    @OnClick(R.id.fl_cover)
    public void selectCover() {
        getPresenter().showProgress();
    }

    /**
     * 提交所选封面
     */
    @OnClick(R.id.btn_submit)
    public void submit() {
        getPresenter().onSaved();
    }
}
