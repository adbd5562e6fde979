/*
 * Shows one seckill goods setting. showSeckillDetail copies times, price, total, tag, purchase
 * limit, delivery options and pickup-point count from a SeckillGoods into the bound views, and
 * decides whether the cancel button and pickup-point row are visible. Clicks on those two views
 * reach onClickView, which forwards each one to a presenter action.
 */
package com.synovia.telnevik.activity.details;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synovia.telnevik.seckill.entitiy.SeckillGoods;
import com.calderio.mother.manager.R;

import app.activity.data.SeckillDetailContract;
import app.activity.data.SeckillDetailPresenter;
import app.util.DateUtils;
import app.util.NumberUtil;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.Locale;

/**
 * 秒杀设置.
 */
public class SeckillView extends SeckillDetailPresenter {

    public TextView mTvStartTime;

    public TextView mTvEndTime;

    public TextView mTvPrice;

    public TextView mTvTotal;

    public TextView mTvTag;

    public TextView mTvLimitCount;

    public CheckBox mCkShipping1;

    public CheckBox mCkShipping2;

    public Button mBtnCancel;

    public TextView mTvSelfPoinNum;

    public View mLayoutZenriDex;


    public SeckillView(View view, SeckillDetailContract presenter) {
        super(view, presenter);
    }

    @Override
    public void showSeckillDetail(SeckillGoods goods) {

        // 时间
        long startTime = goods.getStartTime();
        // Times arrive in seconds and are multiplied by 1000 to get milliseconds for formatting; a
        // value of 0 or less leaves the view's current text unchanged.
        if (startTime > 0) {
            mTvStartTime.setText(DateUtils.format(startTime * 1000L, "yyyy-MM-dd HH:mm"));
        }

        long endTime = goods.getEndTime();
        if (endTime > 0) {
            mTvEndTime.setText(DateUtils.format(endTime * 1000L, "yyyy-MM-dd HH:mm"));
        }

        // A null pick-site list is shown as a count of 0.
        mTvSelfPoinNum.setText(getString(R.string.telnevik_self_point_num_format,
                goods.getPickSiteList() == null ? 0 : goods.getPickSiteList().size()));

        // 价格（元）
        mTvPrice.setText(NumberUtil.formatDecimal(goods.getPrice() / 100d, 2));

        // 限量（件）
        mTvTotal.setText(String.format(Locale.US, "%d", goods.getTotal()));

        // 标签
        mTvTag.setText(goods.getPrefix());

        // 限量
        int limitCount = goods.getLimitCount();
        // A limit of 0 or less leaves the text unchanged rather than showing 0.
        if (limitCount > 0) {
            mTvLimitCount.setText(String.format(Locale.US, "%d", limitCount));
        }

        // 快递&自提
        String delivery = goods.getDelivery();
        if (StringUtils.isNotEmpty(delivery)) {

            // delivery is a comma-separated list of codes. "1" checks the first box; "2" checks
            // the second and shows the pickup row only when pickSiteIds is non-empty. For example,
            // "1,2" checks both. Codes are matched exactly, so " 2" does not count as "2".
            String[] arr = delivery.split(",");
            mCkShipping1.setChecked(ArrayUtils.contains(arr, "1"));

            mCkShipping2.setChecked(ArrayUtils.contains(arr, "2"));
            if (ArrayUtils.contains(arr, "2")) {
                mLayoutZenriDex.setVisibility(StringUtils.isNotEmpty(goods.getPickSiteIds()) ? View.VISIBLE : View.GONE);
            } else {
                mLayoutZenriDex.setVisibility(View.GONE);
            }
        } else {
            // Null or empty delivery unchecks both boxes and hides the pickup row.
            mCkShipping1.setChecked(false);
            mCkShipping2.setChecked(false);
            mLayoutZenriDex.setVisibility(View.GONE);
        }

        int status = goods.getStatus();
        // The cancel button is visible only for status 0 or 1.
        if (status == 0 || status == 1) {
            mBtnCancel.setVisibility(View.VISIBLE);
        } else {
            mBtnCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Each id forwards to one presenter action; other ids are ignored.
     */
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel: {
                // 取消
                getPresenter().cancel();
                break;
            }

            case R.id.layout_self_point: {
                // 打开自提点选择器
                getPresenter().openSeckillSelect();
                break;
            }

            default:
                break;
        }
    }
}
