/*
 * Fills the bargain-activity detail screen from one BargainData and forwards two clicks to the
 * presenter. The public view fields are set by BargainView_ViewBinding, which also sends clicks on
 * the cancel button and the pick-up layout to onClickView. showBargainDetail changes raw values
 * into display text: second timestamps become formatted millisecond dates, the cent base price is
 * divided by 100 and shown with two decimals (1999 becomes 19.99), and the comma-separated
 * delivery codes become two checkbox states. It also decides whether the pick-up layout and the
 * cancel button are visible.
 */
package com.synovia.telnevik.activity.details;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synovia.telnevik.bargain.entity.BargainData;
import com.calderio.mother.manager.R;

import app.activity.data.BargainDetailContract;
import app.activity.data.BargainDetailPresenter;
import app.util.DateUtils;
import app.util.NumberUtil;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.Locale;

/**
 * @desc: 砍价活动的详情
 */
public class BargainView extends BargainDetailPresenter {
    /**
     * Assigned by BargainView_ViewBinding and set back to null by its unbind, so showBargainDetail
     * and onClickView need the binding to be live.
     */
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public TextView mTvPrice;
    public TextView mTvHelpCount;
    public TextView mTvTotal;
    public TextView mTvLimitCount;
    public CheckBox mCkShipping1;
    public CheckBox mCkShipping2;
    public TextView mTvNote;
    public Button mBtnCancel;

    public TextView mTvZenriDexNum;
    public View mLyoutZenriDex;

    public BargainView(View view, BargainDetailContract contract) {
        super(view, contract);
    }

    /**
     * The binding's debounced listeners call this for both bound clickable views. It tells them
     * apart only by view id, and any other id does nothing.
     */
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                getPresenter().cancel();
                break;
            case R.id.layout_self_point:
                getPresenter().openBargainSelect();
                break;
            default:
                break;
        }
    }

    /**
     * A null pick-site list counts as 0 sites in the count text instead of throwing.
     */
    @Override
    public void showBargainDetail(BargainData activity) {
        // 自提点的数量
        mTvZenriDexNum.setText(getString(R.string.telnevik_self_point_num_format,
                activity.getPickSiteList() == null ? 0 : activity.getPickSiteList().size()));
        // The long literal makes the product long, so a large seconds value does not overflow int.
        // A value of zero or less leaves the previous start text as it was.
        long startTime = activity.getStartTime() * 1000L;
        if (startTime > 0) {
            // 开始时间
            mTvStartTime.setText(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
        }
        // Same conversion as the start time, and a zero end time also leaves the old text in
        // place.
        long endTime = activity.getEndTime() * 1000L;
        if (endTime > 0) {
            // 结束时间
            mTvEndTime.setText(DateUtils.format(endTime, "yyyy-MM-dd HH:mm"));
        }
        // 底价
        mTvPrice.setText(NumberUtil.formatDecimal(activity.getBasePrice() / 100.0, 2));
        // 需要助力的人数
        mTvHelpCount.setText(String.format(Locale.US, "%d", activity.getNeedHelpNum()));
        // 总数
        mTvTotal.setText(String.format(Locale.US, "%d", activity.getTotal()));
        // 限购数量
        int limitUserNum = activity.getLimitCount();
        // A limit of 0 or less writes nothing, so the field keeps its layout text.
        if (limitUserNum > 0) {
            mTvLimitCount.setText(String.format(Locale.US, "%d", limitUserNum));
        }
        // 配送方式，以逗号分隔
        String delivery = activity.getDelivery();
        // Delivery codes are compared as exact split tokens. "1,2" checks both boxes, while "1, 2"
        // yields the token " 2", which does not match "2". Null or empty delivery clears both
        // boxes and hides the pick-up layout.
        if (StringUtils.isNotEmpty(delivery)) {
            String[] deliverys = delivery.split(",");
            // 显示配置
            mCkShipping1.setChecked(ArrayUtils.contains(deliverys, "1"));
            mCkShipping2.setChecked(ArrayUtils.contains(deliverys, "2"));
            // The pick-up layout appears only when code "2" is present and pick-site ids are
            // non-empty.
            if (ArrayUtils.contains(deliverys, "2")) {
                mLyoutZenriDex.setVisibility(StringUtils.isNotEmpty(activity.getPickSiteIds()) ? View.VISIBLE : View.GONE);
            } else {
                mLyoutZenriDex.setVisibility(View.GONE);
            }
        } else {
            mCkShipping1.setChecked(false);
            mCkShipping2.setChecked(false);
            mLyoutZenriDex.setVisibility(View.GONE);
        }
        mTvNote.setText(activity.getNote());
        int status = activity.getStatus();
        // 状态为 0 或 1 时显示取消按钮
        if (status == 0 || status == 1) {
            mBtnCancel.setVisibility(View.VISIBLE);
        } else {
            mBtnCancel.setVisibility(View.GONE);
        }
    }
}
