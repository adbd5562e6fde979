/*
 * Drives the third publishing step for a group-back activity: it wires the bound views, checks the
 * activity price live as it is typed, and validates the whole form in submit before handing off to
 * the presenter. The price ceiling and stock rules come from whichever of activityGoods,
 * activityTemplate or againInfo is set, checked in that order. For that reason setData must run
 * before the user edits the price or submits. setData and fillContent fill the form from a
 * re-published activity or a template, and the getters read it back; getDeliveryMethod writes the
 * same comma-joined codes that fillContent parses.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.synovia.telnevik.activity.SkuAdapter;
import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.synovia.telnevik.activity.entity.GroupBackLevel;
import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;

import app.activity.template.ActivityRulePresenter;
import app.activity.template.ActivityRuleView;
import app.util.DateUtils;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import widget.listener.SimpleTextWatcher;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;

import com.github.florent37.viewtooltip.ViewTooltip;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.List;
import java.util.Locale;

/**
 * Follow-up actions such as showing a step, saving rules or previewing are handed to
 * getPresenter(); this class reads, checks and fills the views.
 */
public class PublishGroupBackView extends ActivityRulePresenter {

    /**
     * These view fields are assigned by PublishGroupBackView_ViewBinding and set back to null by
     * its unbind, so they are usable only between those two calls.
     */
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public AppCompatEditText mEdtPrice;
    public InputLayout mInputLayoutPrice;

    public AppCompatEditText mEdtTotalNum;
    public InputLayout mInputLayoutNeedCount;

    public RecyclerView mRecyclerView;
    public TextView mTvNexLevel;

    public AppCompatCheckBox mCheckBoxExpress;
    public AppCompatCheckBox mCheckBoxPoint;
    public View mViewSelfDelivery;
    public TextView mTvSelfDelivery;
    public AppCompatEditText mEtLimtCount;
    public AppCompatEditText mEtMoreWelfare;

    public View mlayoutStepSku;
    public TextView mTvActivityTitle;
    public RecyclerView mRvSkuStep;

    /**
     * Lists the group-back levels in mRecyclerView; tapping a row asks the presenter to show that
     * step.
     */
    public final GruoupStepAdapter stepAdapter;
    /**
     * Created by setSkuList only when the SKU list is non-empty, and null until then.
     */
    public SkuAdapter skuAdapter;
    /**
     * setData stores the caller's list itself and may clear and refill it in place, so the
     * caller's list changes too.
     */
    public List<GroupBackLevel> groupBackLevels;
    /**
     * These are the three sources of price and stock limits. The price watcher and submit use the
     * first non-null one in this order and fall back to againInfo without a null check, so at
     * least one must be set.
     */
    public ActivityGoods activityGoods;

    public ActivityTemplate activityTemplate;

    public AgainInfo againInfo;

    /**
     * The view fields are used right after super returns, so they must already be bound by then.
     */
    public PublishGroupBackView(Activity activity, ActivityRuleView iView) {
        super(activity, iView);

        mTvActivityTitle.setText(getString(R.string.telnevik_group_activiyty_num));

        stepAdapter = new GruoupStepAdapter(getContext());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(stepAdapter);
        stepAdapter.setListener(new OnViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getPresenter().showStep(position);
            }
        });

        mEdtPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                long minSalePrice;
                if (activityGoods != null) {
                    minSalePrice = activityGoods.getMinSalesPrice();
                } else if (activityTemplate != null) {
                    minSalePrice = activityTemplate.getGoodsTemplate().getStandardPrice();
                } else {
                    minSalePrice = againInfo.getSalesPrice();
                }
                if (NumberUtil.parseCents(s.toString()) > minSalePrice) {
                    mInputLayoutPrice.setError(getString(R.string.telnevik_activity_price_bigger));
                } else {
                    mInputLayoutPrice.setErrorEnabled(false);
                }
            }
        });
        // 当选择”支持自取“时，展示出一些自取相关操作的控件
        mCheckBoxPoint.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // fillContent sets this box with setChecked, so filling saved data also shows or
                // hides the self-delivery controls; GONE removes them from layout, not only from
                // sight.
                mViewSelfDelivery.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Handles taps for all seven views that PublishGroupBackView_ViewBinding wires, dispatched by
     * view id.
     */
    public void onViewClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                getPresenter().onRuleSaveFailed();
                break;
            case R.id.tv_end_time:
                getPresenter().onRuleSaved();
                break;
            case R.id.tv_add_nex_level:
                getPresenter().showRules();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.iv_activity_price_tips:
                // The cast assumes getContext() is an Activity; the tooltip sits centered below
                // the tapped icon and hides itself after 2000 ms.
                ViewTooltip popupTip = ViewTooltip.on((Activity) getContext(), view);
                popupTip.color(getColor(R.color.colorSecondaryOrange));
                popupTip.textColor(getColor(R.color.fontColorWhite));
                popupTip.text(getString(R.string.telnevik_group_back_price_hint));
                popupTip.autoHide(true, 2000);
                popupTip.align(ViewTooltip.ALIGN.CENTER);
                popupTip.position(ViewTooltip.Position.BOTTOM);
                popupTip.show();
                break;
            case R.id.btn_preview:
                // Preview needs a non-empty price with no error showing. In either failing case
                // focus goes back to the price field and the presenter is not called.
                String price = mEdtPrice.getText().toString();
                if (TextUtils.isEmpty(price)) {
                    showKeyboard(mEdtPrice);
                    mInputLayoutPrice.setError(getString(R.string.telnevik_activity_bargain_price_hint));
                    return;
                }
                if (mInputLayoutPrice.isErrorEnabled()) {
                    showKeyboard(mEdtPrice);
                    return;
                }
                getPresenter().showRuleError(price);
                break;
            // There is no break here; execution falls into default, which only breaks.
            case R.id.ll_view_self_point:
                getPresenter().hideRules();
            default:
                break;
        }
    }

    /**
     * Returns the price in the units parseCents produces, the same units submit compares against
     * the ceilings and level refunds.
     */
    public long getPrice() {
        return NumberUtil.parseCents(mEdtPrice.getText().toString());
    }

    public int getTotalNum() {
        return NumberUtil.parseInt(mEdtTotalNum.getText().toString());
    }

    /**
     * Checks rules in this order: end time set, price not above the ceiling, total within stock,
     * each level valid, a delivery method chosen. It stops at the first failure, shows that one
     * message and returns. Only when every rule passes is showRuleEmpty called on the presenter.
     */
    public void submit() {
        // An empty end time also triggers the presenter's onRuleSaved, the same call that a tap on
        // the end time makes.
        if (StringUtils.isEmpty(mTvEndTime.getText().toString())) {
            getPresenter().onRuleSaved();
            showToast(R.string.telnevik_goods_add_validate_hint2);
            return;
        }

        // The boxed Long is unboxed for the comparison below; a price equal to the ceiling passes,
        // and only a higher one is rejected.
        Long standardPrice;
        if (activityGoods != null) {
            standardPrice = activityGoods.getMinSalesPrice();
        } else if (activityTemplate != null) {
            standardPrice = activityTemplate.getGoodsTemplate().getStandardPrice();
        } else {
            standardPrice = againInfo.getSalesPrice();
        }
        if (standardPrice < NumberUtil.parseCents(mEdtPrice.getText().toString())) {
            showKeyboard(mEdtPrice);
            mInputLayoutPrice.setError(getString(R.string.telnevik_activity_group_price_bigger));
            return;
        }

        // Stock limits apply to real goods and to re-published activities without a template
        if ((activityGoods != null && StringUtils.isNotEmpty(activityGoods.getGoodsId())) ||
                (againInfo != null && (TextUtils.isEmpty(againInfo.getTemplateId()) || TextUtils.equals("0", againInfo.getTemplateId())))) {
            // When activityGoods is null, the condition above can only have matched through a
            // non-null againInfo, so reading its quantity here is covered.
            int quantity = activityGoods != null ? activityGoods.getQuantity() : againInfo.getQuantity();
            // Accepted totals run from 1 to quantity; with a quantity of 10, an entry of 11 fails
            // here and 0 fails the next check.
            if (NumberUtil.parseInt(mEdtTotalNum.getText().toString()) > quantity) {
                showKeyboard(mEdtTotalNum);
                mInputLayoutNeedCount.setError(getString(R.string.telnevik_activity_group_stock));
                return;
            }
            if (NumberUtil.parseInt(mEdtTotalNum.getText().toString()) < 1) {
                showKeyboard(mEdtTotalNum);
                mInputLayoutNeedCount.setError(getString(R.string.telnevik_activity_total_smaller));
                return;
            }
        }
        // Each level must have a positive count, a refund of at least 0.01 and no more than the
        // activity price, and must rise strictly in both count and refund over the level before
        // it. Messages number levels from 1.
        if (!CollectionUtils.isEmpty(groupBackLevels)) {
            for (int i = 0; i < groupBackLevels.size(); i++) {
                GroupBackLevel level = groupBackLevels.get(i);
                if (level.getNum() <= 0) {
                    showToast(getString(R.string.telnevik_activity_groupback_sold_tips, i + 1));
                    return;
                }
                // The count-against-total check applies only when activityGoods is set.
                if (activityGoods != null && level.getNum() > NumberUtil.parseInt(mEdtTotalNum.getText().toString())) {
                    showToast(getString(R.string.telnevik_activity_groupback_sold_num_tips, i + 1));
                    return;
                }
                // String.valueOf(0.01) yields "0.01", so the floor is whatever parseCents returns
                // for that text.
                if (level.getPrice() < NumberUtil.parseCents(String.valueOf(0.01))) {
                    showToast(getString(R.string.telnevik_activity_groupback_back_cash_tips, i + 1));
                    return;
                }
                if (level.getPrice() > NumberUtil.parseCents(mEdtPrice.getText().toString())) {
                    showToast(getString(R.string.telnevik_activity_groupback_back_activity_price_tips, i + 1));
                    return;
                }

                // For example, counts 5 then 5 fail at level 2 with arguments 2 and 1. Counts 5
                // then 8 with refunds 200 then 150 fail the refund check with the same arguments.
                if (i >= 1) {
                    GroupBackLevel preLevel = groupBackLevels.get(i - 1);

                    if (level.getNum() <= preLevel.getNum()) {
                        showToast(getString(R.string.telnevik_activity_groupback_back_sold_num_more_tips, i + 1, i));
                        return;
                    }
                    if (level.getPrice() <= preLevel.getPrice()) {
                        showToast(getString(R.string.telnevik_activity_groupback_back_cash_more_tips, i + 1, i));
                        return;
                    }
                }
            }
        }
        // At least one delivery box must be checked; getDeliveryMethod relies on this when it maps
        // an unchecked express box to "2".
        if (!mCheckBoxExpress.isChecked() && !mCheckBoxPoint.isChecked()) {
            showToast(getString(R.string.telnevik_group_back_less_deliver_method));
            return;
        }

        getPresenter().showRuleEmpty();
    }

    /**
     * Gives "1,2" when both boxes are checked, "1" for express only and "2" otherwise; fillContent
     * splits the same format on commas to restore the boxes.
     */
    public String getDeliveryMethod() {
        String deliveryMethod;
        if (mCheckBoxExpress.isChecked() && mCheckBoxPoint.isChecked()) {
            deliveryMethod = "1,2";
        } else if (mCheckBoxExpress.isChecked()) {
            deliveryMethod = String.valueOf(1);
        } else {
            deliveryMethod = String.valueOf(2);
        }
        return deliveryMethod;
    }

    public String getMoreWelfare() {
        return mEtMoreWelfare.getText().toString();
    }

    public int getLimitCount() {
        return NumberUtil.parseInt(mEtLimtCount.getText().toString());
    }

    public void setStartTime(String startTime) {
        mTvStartTime.setText(startTime);
    }

    /**
     * Only the one row is notified, so the level data at that position must already be changed
     * when this is called.
     */
    public void onItemInserted(int position) {
        stepAdapter.notifyItemInserted(position);
    }

    public void onItemRemoved(int position) {
        stepAdapter.notifyItemRemoved(position);
    }

    /**
     * againInfo takes precedence over activityTemplate, which takes precedence over the plain
     * list. In the first two branches the levels are replaced and given to the adapter only when
     * the source holds some; otherwise the adapter keeps its previous levels. Only the template
     * branch also fills the start and end times.
     */
    public void setData(ActivityGoods activityGoods, List<GroupBackLevel> groupBackLevels, ActivityTemplate activityTemplate, AgainInfo againInfo) {
        this.activityGoods = activityGoods;
        this.activityTemplate = activityTemplate;
        this.againInfo = againInfo;
        this.groupBackLevels = groupBackLevels;
        if (againInfo != null) {
            fillContent(againInfo.getActivity());
            if (!CollectionUtils.isEmpty(againInfo.getActivity().getGroupBackList())) {
                this.groupBackLevels.clear();
                this.groupBackLevels.addAll(againInfo.getActivity().getGroupBackList());
                stepAdapter.setLevels(this.groupBackLevels);
            }
        } else if (activityTemplate != null) {
            fillTimes(activityTemplate);
            fillContent(activityTemplate.getDetail().getContent());
            if (!CollectionUtils.isEmpty(activityTemplate.getDetail().getContent().getGroupBackList())) {
                this.groupBackLevels.clear();
                this.groupBackLevels.addAll(activityTemplate.getDetail().getContent().getGroupBackList());
                stepAdapter.setLevels(this.groupBackLevels);
                // The add-level control is hidden once exactly three levels are loaded.
                setNexLevelVisible(this.groupBackLevels.size() != 3);
            }
        } else {
            stepAdapter.setLevels(groupBackLevels);
        }
    }

    public void setNexLevelVisible(boolean visible) {
        mTvNexLevel.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * A price of zero or less leaves the price field unchanged; a stored 1999 is passed to
     * formatDecimal as 19.99.
     */
    public final void fillContent(ActivityContent content) {
        long price = content.getPrice();
        if (price > 0) {
            mEdtPrice.setText(NumberUtil.formatDecimal(price / 100.0, 2));
        }
        // Locale.US keeps the digits ASCII whatever the device locale is.
        mEdtTotalNum.setText(String.format(Locale.US, "%d", content.getTotal()));

        String delivery = content.getDelivery();
        if (StringUtils.isNotEmpty(delivery)) {
            // "1,2" checks both boxes and "2" checks only self pick-up; codes other than 1 and 2
            // are ignored.
            String[] strings = delivery.split(",");
            mCheckBoxExpress.setChecked(ArrayUtils.contains(strings, "1"));
            mCheckBoxPoint.setChecked(ArrayUtils.contains(strings, "2"));
        } else {
            mCheckBoxExpress.setChecked(false);
            mCheckBoxPoint.setChecked(false);
        }
    }

    public final void fillTimes(ActivityTemplate activityTemplate) {
        ActivityContent content = activityTemplate.getDetail().getContent();
        // Stored times are in seconds and are multiplied by 1000 for DateUtils; a zero or negative
        // value leaves the text as it was.
        long startTime = content.getStartTime() * 1000L;
        if (startTime > 0) {
            mTvStartTime.setText(DateUtils.format(startTime, "yyyy-MM-dd HH:mm"));
        }
        long endTime = content.getEndTime() * 1000L;
        if (endTime > 0) {
            mTvEndTime.setText(DateUtils.format(endTime, "yyyy-MM-dd HH:mm"));
        }
    }

    public void setEndTime(String endTime) {
        mTvEndTime.setText(endTime);
    }

    public void setTotalNum(String total) {
        // Locks the field so a total set from outside cannot be edited by hand.
        mEdtTotalNum.setEnabled(false);
        mEdtTotalNum.setText(total);
    }

    /**
     * A null or empty SKU list lets the user type the total and hides the SKU section. Otherwise
     * the total is locked, its hint is cleared, and per-SKU rows are shown instead.
     */
    public void setSkuList(List<Sku> skuList, ActivityTemplate activityTemplate) {
        boolean addStockForm = CollectionUtils.isEmpty(skuList);
        if (addStockForm) {
            mEdtTotalNum.setEnabled(true);
            mlayoutStepSku.setVisibility(View.GONE);
        } else {
            mEdtTotalNum.setEnabled(false);
            mEdtTotalNum.setHint("");
            mlayoutStepSku.setVisibility(View.VISIBLE);
            mRvSkuStep.setNestedScrollingEnabled(false);
            mRvSkuStep.setLayoutManager(new LinearLayoutManager(getContext()));
            int dividerHeight = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
            mRvSkuStep.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, dividerHeight));
            skuAdapter = new SkuAdapter(getContext()) {
                @Override
                public int getSkuViewType() {
                    return 7;
                }
            };
            // Any edit in any SKU row calls the presenter's showRuleLoading, whatever the row or
            // text.
            skuAdapter.setListener((editable, position) -> {
                getPresenter().showRuleLoading();
            });
            mRvSkuStep.setAdapter(skuAdapter);
            // Stock is hidden when the form comes from a template.
            skuAdapter.setStockHidden(activityTemplate != null);
            skuAdapter.setSkuList(skuList);
            skuAdapter.notifyDataSetChanged();
        }
    }

    public void setSelfDeliveryCount(int count) {
        // count is filled into the telnevik_self_point_count_form string resource.
        mTvSelfDelivery.setText(getString(R.string.telnevik_self_point_count_form, count));
    }
}
