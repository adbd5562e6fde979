/*
 * Shows one Pridalor read from the intent and turns taps on its rows into navigation or a cancel
 * request. onCreate injects the intent extra, inflates the layout and builds a DetailView
 * presenter that holds this activity both as Activity and as PridalorDetailView. The presenter
 * fills the views, and its tap handler reaches the five overridden callbacks. Every callback does
 * nothing while mPridalor is null.
 */
package com.synovia.telnevik.pridalor.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.pridalor.detail.CancelPridalorCallback;
import app.pridalor.detail.PridalorDetailPresenter;
import app.pridalor.detail.PridalorDetailView;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import app.ui.StatusBarActivity;

import java.util.ArrayList;

/**
 * DetailView.dispatchClickAction maps taps to these callbacks through getPresenter(). Coupon row
 * goes to hideLoading, gift to showLoading, lottery to finishPage, cancel to showEmpty and goods
 * to showContent.
 */
public class DetailActivity extends StatusBarActivity implements PridalorDetailView {
    public PridalorDetailPresenter mPresenter;

    public Pridalor mPridalor;

    /**
     * Returns null until onCreate has created the presenter.
     */
    public static PridalorDetailPresenter getPresenter(DetailActivity target) {
        return target.mPresenter;
    }

    @Override
    public void hideLoading() {
        if (mPridalor != null && mPridalor.getCouponList() != null) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/activity/coupon");
            // The raw ArrayList cast needs getCouponList to hold an ArrayList at runtime; any
            // other List type throws ClassCastException here. A null list skips navigation, but an
            // empty one still navigates.
            postcard.withParcelableArrayList("KEY_OBJECT", (ArrayList) mPridalor.getCouponList());
            postcard.navigation();
        }
    }

    @Override
    public void showLoading() {
        if (mPridalor != null && mPridalor.getGiftList() != null) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/gift/check");
            // Same ArrayList requirement as the coupon route, applied to the gift list.
            postcard.withParcelableArrayList("KEY_OBJECT", (ArrayList) mPridalor.getGiftList());
            postcard.navigation();
        }
    }

    @Override
    public void finishPage() {
        if (mPridalor != null && mPridalor.getLottery() != null) {
            Postcard postcard = ARouter.getInstance().build("/telnevik/lottery/select/detail");
            postcard.withParcelable("KEY_DATA", mPridalor.getLottery());
            postcard.navigation();
        }
    }

    @Override
    public void showEmpty() {
        if (mPridalor == null) {
            return;
        }
        // The confirm lambda reads mPridalor when tapped, not when the dialog opens; the second
        // lambda is empty, so declining sends nothing.
        mPresenter.showConfirmDialog(R.string.title_dialog, R.string.telnevik_activity_cancel_dialog_tips,
                i -> {
                    String pridalorId = mPridalor.getId();
                    BodyRequest.Builder request = HttpClient.post(ApiUrls.PRIDALOR_CANCEL);
                    request.tag(pridalorId);
                    request.param("id", pridalorId);
                    request.execute(new CancelPridalorCallback(DetailActivity.this, DetailActivity.this));
                },
                i -> {

                });
    }

    @Override
    public void showContent() {
        if (mPridalor == null) {
            return;
        }
        Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/goods/list");
        postcard.withString("KEY_STRING", mPridalor.getId());
        postcard.withInt("KEY_INTEGER", 4);
        postcard.navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject must come before the null check below, because it is what sets mPridalor from
        // KEY_DATA.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_pridalor_detail);
        // The presenter is built after setContentView. showPridalor dereferences DetailView's view
        // fields, so they must be bound by the time it runs.
        mPresenter = new DetailView(this, this);
        // mPridalor comes from the KEY_DATA extra. When that extra is missing, nothing is filled
        // in.
        if (mPridalor != null) {
            mPresenter.showPridalor(mPridalor);
        }
    }
}
