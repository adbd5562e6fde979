/*
 * Presents the publish form. It writes picker summaries and times into their rows and turns row
 * clicks into PridalorManageView callbacks on getPresenter(). Each overridden setter writes one
 * row: setName the start time, setCode the end time, setCategory the coupons, setStartDate the
 * gifts, setEndDate the goods, setShop the lottery, and setKeyword the goods type. setRefreshing
 * shows or hides the goods row. onPridalorLoaded fills the form from an existing pridalor through
 * these same setters.
 */
package com.synovia.telnevik.pridalor;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.TextView;

import app.pridalor.manage.PridalorManagePresenter;
import app.pridalor.manage.PridalorManageView;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.List;

public class PublishPridalorView extends PridalorManagePresenter {

    /**
     * The methods below read and write these view fields, so they must be bound before
     * onPridalorLoaded or any setter runs.
     */
    public InputLayout mInputActivityName;
    public AppCompatEditText mEtActivityName;

    public TextView mTvStartTime;

    public TextView mTvEndTime;

    public TextView mTvGoodsType;
    public TextView mTvGoods;
    public View mLayoutGoods;

    public TextView mTvCoupon;
    public TextView mTvGift;
    public TextView mTvLottery;

    public PublishPridalorView(Activity activity, PridalorManageView pridalorView) {
        super(activity, pridalorView);
    }

    @Override
    public void onPridalorLoaded(Pridalor pridalor) {
        // Only non-empty parts of a loaded pridalor update their rows. Empty parts keep the
        // layout's default text.
        mEtActivityName.setText(pridalor.getName());

        List<Coupon> couponList = pridalor.getCouponList();
        if (CollectionUtils.isNotEmpty(couponList)) {
            setCategory(getString(R.string.telnevik_activity_selected_zhang_format, couponList.size()));
        }

        List<Gift> giftList = pridalor.getGiftList();
        if (CollectionUtils.isNotEmpty(giftList)) {
            setStartDate(getString(R.string.telnevik_activity_selected_jian_format, giftList.size()));
        }

        // 1: all goods, 2: selected goods only
        switch (pridalor.getType()) {
            // A type other than 1 or 2, such as 0 on a fresh draft, leaves both the goods type
            // text and the goods row visibility unchanged.
            case 1:
                setRefreshing(false);
                setKeyword(getString(R.string.telnevik_goods_type_1));
                break;
            case 2:
                setRefreshing(true);
                setKeyword(getString(R.string.telnevik_goods_type_2));
                break;
        }

        // Goods ids fill the goods row whatever the type is, although the row is visible only for
        // type 2.
        List<String> goodsIds = pridalor.getGoodsIds();
        if (!CollectionUtils.isEmpty(goodsIds)) {
            setEndDate(getString(R.string.telnevik_activity_selected_jian_format, goodsIds.size()));
        }

        if (pridalor.getLottery() != null) {
            setShop(getString(R.string.telnevik_activity_selected));
        }
    }

    public void dispatchClickAction(View view) {
        // Each row id calls exactly one PridalorManageView callback, and the submit button checks
        // the name first.
        switch (view.getId()) {
            case R.id.layout_start_time:
                getPresenter().showRetry();
                break;
            case R.id.layout_end_time:
                getPresenter().showError();
                break;
            case R.id.layout_type:
                getPresenter().showEmptyState();
                break;
            case R.id.layout_type_goods_root:
                getPresenter().showContent();
                break;
            case R.id.layout_coupon:
                getPresenter().hideLoading();
                break;
            case R.id.layout_gift:
                getPresenter().showLoading();
                break;
            case R.id.layout_lottery:
                getPresenter().finishPage();
                break;
            case R.id.btn_submit:
                // The name is not trimmed, so "  " passes StringUtils.isEmpty and is submitted as
                // typed. Only a zero-length name shows the hint toast.
                String name = mEtActivityName.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    showToast(R.string.telnevik_activity_name_hint);
                } else {
                    getPresenter().showMessage(name);
                }
                break;
        }
    }

    @Override
    public void setName(String text) {
        mTvStartTime.setText(text);
    }

    @Override
    public void setCode(String text) {
        mTvEndTime.setText(text);
    }

    @Override
    public void setCategory(String category) {
        mTvCoupon.setText(category);
    }

    @Override
    public void setKeyword(String titles) {
        mTvGoodsType.setText(titles);
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // true shows the goods row, and false removes it from the layout with GONE.
        mLayoutGoods.setVisibility(isRefreshing ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setStartDate(String date) {
        mTvGift.setText(date);
    }

    @Override
    public void setEndDate(String date) {
        mTvGoods.setText(date);
    }

    @Override
    public void setShop(String shop) {
        mTvLottery.setText(shop);
    }
}
