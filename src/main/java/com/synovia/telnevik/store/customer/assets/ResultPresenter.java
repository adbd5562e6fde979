/*
 * Shows the result screen for assets. onCreate sets the layout, injects the coupon list, gift list
 * and count from the Intent, then hands whichever list is non-empty to ResultView along with an
 * error line carrying the count and a cause message. With neither list present the activity
 * closes.
 */
package com.synovia.telnevik.store.customer.assets;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.customer.assets.AssetsParentPresenter;
import app.customer.assets.GiftAssetsView;

import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * 我的资产结果界面
 */
public class ResultPresenter extends StatusBarActivity implements GiftAssetsView {

    public List<Coupon> coupons;
    public List<Gift> gifts;
    public int count;

    public AssetsParentPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_customer_assets_result);

        // 自动注入
        ARouter.getInstance().inject(this);

        view = new ResultView(this, this);

        // 优惠券列表
        if (CollectionUtils.isNotEmpty(coupons)) {
            // Coupons win when both lists are non-empty; gifts are shown only if the coupon list
            // is null or empty.
            view.showCoupons(coupons);
            // count comes from KEY_INTEGER, or stays 0 when absent, and fills the string
            // resource's format argument.
            view.showError(getString(R.string.telnevik_customer_assets_coupon, count));
            view.showMessage(getString(R.string.telnevik_customer_assets_coupon_cause));
        }
        // 礼品列表
        else if (CollectionUtils.isNotEmpty(gifts)) {
            view.showGifts(gifts);
            view.showError(getString(R.string.telnevik_customer_assets_gift, count));
            view.showMessage(getString(R.string.telnevik_customer_assets_gift_cause));
        } else {
            // With both lists null or empty there is nothing to show, so the activity closes right
            // away.
            finish();
        }
    }
}
