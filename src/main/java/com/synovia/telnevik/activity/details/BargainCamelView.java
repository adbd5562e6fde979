/*
 * Fills a bargain detail screen from one BargainData. It shows the start and end times, price,
 * help and total counts, per-person limit, the two delivery checkboxes, the self-pick point count
 * and layout, and the rule text. showBargainDetail is the refresh entry point. Clicks on cancel
 * and on the self-point layout are forwarded to the presenter.
 */
package com.synovia.telnevik.activity.details;

import android.view.View;
import org.apache.commons.lang3.StringUtils;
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

import java.util.Locale;

public class BargainCamelView extends BargainDetailPresenter {

    public TextView mTvStartTime;
    public TextView mTvEndTime;

    public TextView mTvPrice;
    public TextView mTvHelpCount;
    public TextView mTvTotal;
    public TextView mTvLimitCount; //每人限量
    public CheckBox mCkShipping1;
    public CheckBox mCkShipping2;
    public TextView mTvRule;
    public Button mBtnCancel;

    public TextView mTvZenriDexNum;
    public View mLayoutZenriDex;


    public BargainCamelView(View view, BargainDetailContract contract) {
        super(view, contract);
    }

    @Override
    public void showBargainDetail(BargainData camel) {
        // Times arrive in seconds. The 1000L literal makes the product a long in milliseconds, so
        // 1 becomes 1000. A value of 0 or less leaves the previous text in place.
        long startTime = camel.getStartTime() * 1000L;
        if (startTime > 0L) {
            mTvStartTime.setText(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
        }
        long endTime = camel.getEndTime() * 1000L;
        if (endTime > 0L) {
            mTvEndTime.setText(DateUtils.format(endTime, "yyyy-MM-dd HH:mm"));
        }
        // A null pick site list counts as 0 sites in the formatted string.
        mTvZenriDexNum.setText(getString(R.string.telnevik_self_point_num_format, camel.getPickSiteList() == null ? 0 : camel.getPickSiteList().size()));
        // The base price is divided by 100, so 9900 becomes 99.0 before it is passed to
        // formatDecimal with 2.
        mTvPrice.setText(NumberUtil.formatDecimal(camel.getBasePrice() / 100d, 2));
        // Locale.US keeps the digits ASCII whatever the device locale.
        mTvHelpCount.setText(String.format(Locale.US, "%d", camel.getNeedHelpNum()));
        mTvTotal.setText(String.format(Locale.US, "%d", camel.getTotal()));

        int userLimit = camel.getLimitLaunch();
        // A limit of 0 or less does not touch the text, so the view keeps whatever it showed
        // before.
        if (userLimit > 0) {
            mTvLimitCount.setText(String.format(Locale.US, "%d", userLimit));
        }

        String delivery = camel.getDelivery();
        if (StringUtils.isNotEmpty(delivery)) {
            // Delivery is a comma list matched by exact token. "1,2" checks both boxes and "2"
            // checks only the second. "1, 2" checks only the first, because the second token is "
            // 2".
            String[] shipping = delivery.split(",");
            mCkShipping1.setChecked(ArrayUtils.contains(shipping, "1"));
            mCkShipping2.setChecked(ArrayUtils.contains(shipping, "2"));
            if (ArrayUtils.contains(shipping, "2")) {
                // The self-point layout shows only when option 2 is present and pickSiteIds is
                // non-empty.
                mLayoutZenriDex.setVisibility(StringUtils.isNotEmpty(camel.getPickSiteIds()) ? View.VISIBLE : View.GONE);
            } else {
                mLayoutZenriDex.setVisibility(View.GONE);
            }
        } else {
            mCkShipping1.setChecked(false);
            mCkShipping2.setChecked(false);
            mLayoutZenriDex.setVisibility(View.GONE);
        }
        mTvRule.setText(camel.getRule());

        int camelState = camel.getStatus();
        // Statuses 0 and 1 show the cancel button; any other status hides it.
        if (camelState == 0 || camelState == 1) {
            mBtnCancel.setVisibility(View.VISIBLE);
        } else {
            mBtnCancel.setVisibility(View.GONE);
        }
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel: {
                getPresenter().cancel();
                break;
            }
            // Tapping the self-point layout calls openBargainSelect on the presenter; ids not
            // listed are ignored.
            case R.id.layout_self_point:
                getPresenter().openBargainSelect();
                break;
        }
    }
}
