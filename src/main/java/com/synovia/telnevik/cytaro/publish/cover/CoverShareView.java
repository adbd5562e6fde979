/*
 * Shows the share cover and turns clicks on the cover area, sample link and submit button into
 * showSaving, hideSaving and showSaved calls. saveEdit replaces the upload hint with the
 * submit-again view and loads the given address into mIvCover with Glide.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;

import app.cytaro.mvp.CytaRoEditPresenter;
import app.cytaro.mvp.CytaRoEditView;
import app.ui3.ViewUtils;
import butterknife.BindView;
import butterknife.OnClick;

/**
 * Presenter for the share cover layout. Clicks are forwarded to the activity through
 * CytaRoEditView.
 */
public class CoverShareView extends CytaRoEditPresenter {

    @BindView(R.id.fl_cover)
    public View mFlCover;

    @BindView(R.id.iv_cover)
    public ImageView mIvCover;

    @BindView(R.id.view_submit_again)
    public View mViewSubmitAgain;

    @BindView(R.id.view_hint)
    public View mUploadHint;

    public CoverShareView(Activity activity, CytaRoEditView view) {
        super(activity, view);

        // 330 by 264 is exactly 5:4 (264 × 5 / 4 = 330), the crop ratio CoverShareActivity uses.
        // mFlCover has to be bound by the time super returns.
        ViewUtils.setWidthAndHeightByRatio(mFlCover, 330, 264, 375);
    }

    @Override
    public void saveEdit(String url) {
        mViewSubmitAgain.setVisibility(View.VISIBLE);
        mUploadHint.setVisibility(View.GONE);
        Glide.with(getActivity()).load(url).into(mIvCover);
    }

    /**
     * 查看示例图
     */
    @OnClick(R.id.view_check_demo)
    public void checkDemo() {
        getPresenter().hideSaving();
    }

    /**
     * 点击封面区域
     */
    @OnClick(R.id.fl_cover)
    public void selectCover() {
        getPresenter().showSaving();
    }

    /**
     * 提交所选封面
     */
    @OnClick(R.id.btn_submit)
    public void submit() {
        getPresenter().showSaved();
    }
}
