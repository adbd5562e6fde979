/*
 * Binds the coupon detail layout's views and implements the CouponDetailView setters that the
 * presenter calls from onCreate and its callbacks. Each setter either writes text into one
 * TextView or switches a section between VISIBLE and GONE, so hidden sections take no space.
 * Button clicks and the data menu item go the other way, to the presenter returned by
 * getPresenter(), which performs the action.
 */
package com.synovia.telnevik.coupon.detail;

import android.app.Activity;
import android.support.v7.widget.SwitchCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import butterknife.BindView;
import butterknife.OnClick;

import core.app.mall.coupon.CouponDetailView;
import app.store.promotion.GoodsListView2;

public class DetailView extends CouponDetailView {
    @BindView(R.id.switch_hide)
    public SwitchCompat mHideSwitch;
    @BindView(R.id.layout_type_goods_root)
    public View mLayoutGoods;
    @BindView(R.id.layout_invalid)
    public View mLayoutInvalid;
    @BindView(R.id.layout_time_1_root)
    public View mLayoutTime1;
    @BindView(R.id.layout_time_2_root)
    public View mLayoutTime2;
    @BindView(R.id.layout_valid)
    public View mLayoutValid;
    @BindView(R.id.tv_count)
    public TextView mTvCount;
    @BindView(R.id.tv_valid_date)
    public TextView mTvDate;
    @BindView(R.id.tv_count_limit)
    public TextView mTvLimitCount;
    @BindView(R.id.tv_name)
    public TextView mTvName;
    @BindView(R.id.tv_order_amount)
    public TextView mTvOrderAmount;
    @BindView(R.id.tv_reduce_amount)
    public TextView mTvReduceAmount;
    @BindView(R.id.tv_superimpose)
    public TextView mTvSuperImpose;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.tv_time_length)
    public TextView mTvTimeLength;
    @BindView(R.id.tv_type)
    public TextView mTvType;

    /**
     * Both values go to the base class. In DetailPresenter they are the same object, since it
     * passes itself as both the activity and the presenter.
     */
    public DetailView(Activity activity, GoodsListView2 presenter) {
        super(activity, presenter);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Adds the detail menu; its data item is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.telnevik_menu_coupon_detail, menu);
    }

    @Override
    public void setTimeLengthVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the hidden days row takes no space and the date range row
        // can take its place.
        mLayoutTime1.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setCount(String count) {
        mTvCount.setText(count);
    }

    @Override
    public void setGoodsVisible(boolean visible) {
        mLayoutGoods.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setValidDate(String date) {
        mTvDate.setText(date);
    }

    @Override
    public void setLimitCount(String count) {
        mTvLimitCount.setText(count);
    }

    @Override
    public void setName(String name) {
        mTvName.setText(name);
    }

    @Override
    public void setOrderAmount(String amount) {
        mTvOrderAmount.setText(amount);
    }

    @Override
    public void setReduceAmount(String amount) {
        mTvReduceAmount.setText(amount);
    }

    @Override
    public void setSuperImpose(String text) {
        mTvSuperImpose.setText(text);
    }

    @Override
    public void setTime(String time) {
        mTvTime.setText(time);
    }

    @Override
    public void setType(String type) {
        mTvType.setText(type);
    }

    @OnClick({R.id.btn_add_count, R.id.btn_invalid, R.id.btn_delete, R.id.btn_create, R.id.layout_type_goods})
    public void onClickView(View view) {
        // Dispatches on the clicked view's id, with one presenter action per bound id; tapping the
        // goods row opens the goods list.
        switch (view.getId()) {
            case R.id.btn_add_count:
                getPresenter().showAddCountDialog();
                break;
            case R.id.btn_create:
                getPresenter().createCoupon();
                break;
            case R.id.btn_delete:
                getPresenter().deleteCoupon();
                break;
            case R.id.btn_invalid:
                getPresenter().invalidateCoupon();
                break;
            case R.id.layout_type_goods:
                getPresenter().openGoodsList();
                break;
            default:
                break;
        }
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        // Only the data item is handled; any other item is ignored here.
        if (item.getItemId() == R.id.menu_action_data) {
            getPresenter().openCouponData();
        }
    }

    @Override
    public void setTimeRangeVisible(boolean visible) {
        mLayoutTime2.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTimeLength(String length) {
        mTvTimeLength.setText(length);
    }

    @Override
    public void setHideChecked(boolean checked) {
        // Only reflects the coupon's hidden state; this class attaches no listener to the switch.
        mHideSwitch.setChecked(checked);
    }

    @Override
    public void setValid(boolean valid) {
        // Exactly one of the valid and invalid layouts is visible at any time.
        if (valid) {
            mLayoutValid.setVisibility(View.VISIBLE);
            mLayoutInvalid.setVisibility(View.GONE);
        } else {
            mLayoutValid.setVisibility(View.GONE);
            mLayoutInvalid.setVisibility(View.VISIBLE);
        }
    }
}
