/*
 * Fills a cash-back activity detail screen from one CashBackData object and handles taps on three
 * of its views. The public view fields are set by CashBackInfoView_ViewBinding and nulled by its
 * unbind, so bindData works only between those two calls. bindData formats times and amounts,
 * builds two lists with their own adapters, and shows or hides sections based on the data.
 * onViewClickLisetner is reached through the binding's click listeners and either forwards to the
 * presenter or shows a tooltip.
 */
package com.synovia.telnevik.activity.details;

import android.app.Activity;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.commons.collections4.CollectionUtils;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.activity.SkuAdapter;
import com.synovia.telnevik.cashback.entity.CashBackData;
import com.calderio.mother.manager.R;

import app.activity.data.IntegralDataPresenter;
import app.activity.data.IntegralDataView;
import app.util.DateUtils;
import app.util.NumberUtil;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.github.florent37.viewtooltip.ViewTooltip;

/**
 * 返利信息视图的展示.
 */
public class CashBackInfoView extends IntegralDataPresenter {

    public AppCompatButton mBtnCancel;
    public TextView mTvActivityNum;
    public TextView mTvActivityprice;
    public TextView mTvEndTime;
    public View mLayoutMoreWelfare;//更多福利
    public RecyclerView mRecyclerView;
    public TextView mTvLimitNum;
    //规格表
    public RecyclerView mRvSku;
    public TextView mTvMoreWelfare;
    public TextView mTvStartTime;
    public AppCompatCheckBox mCheckShipping1;
    public AppCompatCheckBox mCheckShipping2;
    /**
     * Pick-site row; it is shown only when the delivery codes include "2" and pick sites exist,
     * and it is also the ll_view_self_point click target.
     */
    public View mLyoutZenriDex;
    public TextView mTvZenriDexNum;
    public View mLayoutStepSku;
    public CashBackInfoView(View view, IntegralDataView dataView) {
        super(view, dataView);

    }
    public void bindData(CashBackData data) {
        // Times are multiplied by 1000L, so the stored values are treated as seconds and turned
        // into milliseconds; the long literal makes the product long, so a value near
        // 2,000,000,000 cannot overflow int.
        mTvStartTime.setText(DateUtils.format(data.getStartTime() * 1000L, "yyyy-MM-dd HH:mm"));
        mTvEndTime.setText(DateUtils.format(data.getEndTime() * 1000L, "yyyy-MM-dd HH:mm"));
        // Price is held in hundredths: 1999 becomes 19.99, which is passed to formatDecimal with 2
        // digits.
        mTvActivityprice.setText(NumberUtil.formatDecimal(data.getPrice() / 100d, 2));
        mTvActivityNum.setText(String.valueOf(data.getTotal()));
       //梯度表
        CashBackAdapter adapter = new CashBackAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter.setLevels(data.getGroupLevels());

       //限购
        mTvLimitNum.setText(String.valueOf(data.getLimitNum()));

        // CollectionUtils.isEmpty treats null as empty, so a missing SKU list hides the whole
        // step-SKU section.
        if(CollectionUtils.isEmpty(data.getSkuList())){
            mLayoutStepSku.setVisibility(View.GONE);
        }else {
            mLayoutStepSku.setVisibility(View.VISIBLE);

            // Nested scrolling is off, so the SKU list moves with its parent instead of scrolling
            // on its own.
            mRvSku.setNestedScrollingEnabled(false);
            mRvSku.setLayoutManager(new LinearLayoutManager(getContext()));

            int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
            // The divider is added only when the list has none, so repeated bindData calls don't
            // stack a second divider on each row.
            if (mRvSku.getItemDecorationCount() == 0) {
                mRvSku.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, dividerHeight));
            }

            SkuAdapter stepSkuAdapter = new SkuAdapter(getContext()) {

                @Override
                public int getSkuViewType() {
                    // The anonymous subclass fixes the view type that SkuAdapter uses for these
                    // rows to 8.
                    return 8;
                }
            };

            mRvSku.setAdapter(stepSkuAdapter);

            stepSkuAdapter.setSkuList(data.getSkuList());
            stepSkuAdapter.notifyDataSetChanged();

        }
        String delivery = data.getDelivery();
        // Delivery is a comma-separated code list: "1,2" checks both boxes and "2" checks only the
        // second. A null or empty string unchecks both boxes and hides the pick-site row.
        if (StringUtils.isNotEmpty(delivery)) {
            String[] deliveries = delivery.split(",");
            mCheckShipping1.setChecked(ArrayUtils.contains(deliveries, "1"));
            mCheckShipping2.setChecked(ArrayUtils.contains(deliveries, "2"));
            if (ArrayUtils.contains(deliveries, "2")) {
                // With code "2", the pick-site row shows only if sites exist. The count falls back
                // to "0" for a null or empty list, and three sites give "3".
                mLyoutZenriDex.setVisibility(CollectionUtils.isNotEmpty(data.getPickSites()) ? View.VISIBLE : View.GONE);
                mTvZenriDexNum.setText(CollectionUtils.isEmpty(data.getPickSites()) ? "0" : "" + data.getPickSites().size());
            } else {
                mLyoutZenriDex.setVisibility(View.GONE);
            }
        } else {
            mCheckShipping1.setChecked(false);
            mCheckShipping2.setChecked(false);
            mLyoutZenriDex.setVisibility(View.GONE);
        }
        // An empty description hides the extra-welfare card, though its text view still gets the
        // fallback string.
        mLayoutMoreWelfare.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);

        mTvMoreWelfare.setText(TextUtils.isEmpty(data.getDescription()) ? getString(R.string.telnevik_group_data_no) : data.getDescription());
        // Status 0 or 1 shows the button. Status 2 only relabels it and keeps its current
        // visibility. Any other status hides it.
        switch (data.getStatus()) {
            case 0:
            case 1:
                mBtnCancel.setVisibility(View.VISIBLE);
                break;
            case 2:
                mBtnCancel.setText(getString(R.string.telnevik_accivity_do_again));
                break;
            default:
                mBtnCancel.setVisibility(View.GONE);
        }
    }

    /**
     * Shared handler for btn_cancel, ll_view_self_point and iv_activity_price_tips; the switch on
     * the view id picks the action.
     */
    public void onViewClickLisetner(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                getPresenter().hideProgress();
                break;
            case R.id.ll_view_self_point:
                getPresenter().showProgress();
                break;
            case R.id.iv_activity_price_tips:
             // getContext() is cast to Activity, so this view must sit on an Activity context or
             // the cast throws ClassCastException.
             ViewTooltip tip=    ViewTooltip.on((Activity)getContext(),view);
                tip.color(getColor(R.color.colorSecondaryOrange));
                tip.textColor(getColor(R.color.fontColorWhite));
                tip.text(getString(R.string.telnevik_group_back_price_hint));
                // The tooltip hides itself 2000 ms after it is shown.
                tip.autoHide(true,2000L);
                tip.align(ViewTooltip.ALIGN.CENTER);
                tip.position(ViewTooltip.Position.BOTTOM);
                tip.show();
                break;

                    default:
                break;
        }
    }
}
