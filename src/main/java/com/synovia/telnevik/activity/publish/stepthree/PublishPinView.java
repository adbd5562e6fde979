/*
 * Runs the third publish step for a group-buy (pin) activity: it fills form widgets, validates
 * what the user enters and passes the values to the object returned by getPresenter(). The
 * constructor sets input filters and a watcher, and it builds three RecyclerView lists.
 * submitGoods later adds price and total watchers whose limits come from the template, goods or
 * repeat info it receives, and it records in hasSku whether SKUs exist. pinType, which only
 * applyPinType assigns here, works with hasSku in updateSkuVisibility to decide which price, count
 * and SKU sections appear. The preview and submit checks read that visibility through isShown.
 * showContent, showGift and showTimeRange fill the form from stored data.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.synovia.telnevik.activity.SkuAdapter;
import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.synovia.telnevik.activity.entity.LaunchGift;
import com.synovia.telnevik.activity.entity.PinStepLevel;
import com.synovia.telnevik.activity.publish.SpeBatchSettingDialog;
import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;

import app.activity.template.ActivityGoodsPresenter;
import app.activity.template.ActivityGoodsView;
import app.util.DateUtils;
import app.util.DecimalInputFilter;
import app.util.NumberUtil;
import widget.listener.SimpleTextWatcher;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.github.florent37.viewtooltip.ViewTooltip;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.List;
import java.util.Locale;

/**
 * 拼团设置
 */

public class PublishPinView extends ActivityGoodsPresenter {

    /**
     * The constructor body calls methods on these widgets right after super returns, so they must
     * already be non-null by then.
     */
    public EditText mEdtCount;
    public EditText mEdtPrice;
    public InputLayout mInputPrice;
    public EditText mEdtLimitCount;
    public InputLayout mInputLimitCount;
    public EditText mEdtMinLimitCount;
    public InputLayout mInputTotal;
    public EditText mEdtTotal;
    public View mViewSelfDelivery;
    public CheckBox mCkShipping2;
    public CheckBox mCkShipping1;
    public View mViewPrice;
    public View mViewNeedCount;
    public SwitchCompat mSwitchReward;
    public View mViewRewardContainer;
    public EditText mEdtRewardCash;
    public SwitchCompat mSwitchRobot;
    public SwitchCompat mSwitchGuide;

    public TextView mTvRobbotPinTitle;
    public TextView mTvRobbotPinDesc;
    public TextView mTvRewardCoupon;
    public TextView mTvRewardGift;
    public TextView mTvStartTime;
    public TextView mTvEndTime;
    public View mViewStepAdd;
    public InputLayout mInputCount;
    public View mViewCommonSku;
    public RecyclerView mRvCommonSku;
    public TextView mTvSelfDelivery;
    public TextView mTvPinType;
    public View mViewStepRule;
    public View mViewStepSku;
    public RecyclerView mRvPinStep;
    public RecyclerView mRvStepSku;
    /**
     * Besides showing step levels, this adapter receives setType and setLimit values as item
     * positions to insert or remove.
     */
    public PinStepAdapter pinStepAdapter;
    public SkuAdapter commonSkuAdapter;
    /**
     * Shown only when SKUs exist and pinType is 0, because the batch dialog updates only the
     * common SKU list.
     */
    public View mViewSkuBatchSetting;

    public PublishPinView(Activity activity, ActivityGoodsView goodsView) {
        super(activity, goodsView);
        //设置输入过滤
        mEdtPrice.setFilters(new InputFilter[]{new DecimalInputFilter()});
        mEdtRewardCash.setFilters(new InputFilter[]{new DecimalInputFilter()});
        //pin number
        mEdtCount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Editing the count clears its error, so the isErrorEnabled checks in preview and
                // submit stop blocking once the user changes the value.
                mInputCount.setErrorEnabled(false);
            }
        });
        //sku
        initCommonSkuList();
        // All three adapters are created here in the constructor, so they exist before
        // submitGoods, showSteps, setType or setLimit use them.
        initStepSkuList();
        //pin step
        initPinStepList();

        //gift
        mSwitchReward.setOnCheckedChangeListener((buttonView, isChecked)
                -> mViewRewardContainer.setVisibility(isChecked ? (View.VISIBLE) : (View.GONE)));
        //self delivery
        mViewSelfDelivery.setVisibility(View.VISIBLE);
        // The self-delivery row starts visible whatever the initial state of mCkShipping2, and
        // only a later change to that box shows or hides it. showGift sets the reward container
        // directly as well, so the container stays in step even when the switch state does not
        // change.
        mCkShipping2.setOnCheckedChangeListener((buttonView, isChecked)
                -> mViewSelfDelivery.setVisibility(isChecked ? (View.VISIBLE) : (View.GONE)));
    }

    /**
     * The view argument is ignored, and the call is simply passed to the presenter.
     */
    public void addStepTuan(View view) {
        getPresenter().showGoodsEmpty();
    }

    /**
     * These overrides copy presenter values onto widgets. The text placed in mTvEndTime here is
     * what submit checks for emptiness before anything else.
     */
    @Override
    public void setName(String name) {
        mTvEndTime.setText(name);
    }

    @Override
    public void setDescription(String description) {
        mTvRewardCoupon.setText(description);
    }

    @Override
    public void setRule(String rule) {
        mTvRewardGift.setText(rule);
    }

    /**
     * Writes into mTvStartTime, the same view that showTimeRange formats dates into.
     */
    @Override
    public void setImage(String image) {
        mTvStartTime.setText(image);
    }

    /**
     * Setting this text triggers whichever total watcher submitGoods attached, so the range error
     * on the total is recalculated.
     */
    @Override
    public void setLink(String link) {
        mEdtTotal.setText(link);
    }

    /**
     * The int is used as an adapter position, so it must lie within the current list of levels.
     */
    @Override
    public void setType(int type) {
        pinStepAdapter.notifyItemInserted(type);
    }

    /**
     * Places count into a formatted string resource for the self-delivery label.
     */
    @Override
    public void setCount(int count) {
        mTvSelfDelivery.setText(getString(R.string.telnevik_self_point_count_form, count));
    }

    /**
     * Used as the position of a removed item, with the same range rule as setType.
     */
    @Override
    public void setLimit(int limit) {
        pinStepAdapter.notifyItemRemoved(limit);
    }

    /**
     * Only 0 (common) and 1 (step) are handled; the field starts at 0 until applyPinType changes
     * it.
     */
    public int pinType;
    public boolean hasSku;

    /**
     * Ids that are not listed below fall through with no effect.
     */
    @SuppressWarnings("unused")
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.layout_start_time: {
                getPresenter().onGoodsSaveFailed();
                break;
            }
            case R.id.layout_end_time: {
                getPresenter().onGoodsSaved();
                break;
            }
            // Preview is a lighter form of submit: the price is checked only while its section is
            // actually on screen, and the count only for pinType 0. The price text is read either
            // way, so a hidden field's contents are still sent to addGoods.
            case R.id.btn_preview: {
                String price = mEdtPrice.getText().toString();
                if (mViewPrice.isShown()) {
                    //单买价格校验
                    if (StringUtils.isEmpty(price)) {
                        showKeyboard(mEdtPrice);
                        mInputPrice.setError(getString(R.string.telnevik_activity_pin_price_hint));
                        return;
                    } else if (mInputPrice.isErrorEnabled()) {
                        // The error flag was set by the price watcher from submitGoods, so the
                        // check reuses that range result instead of parsing the price again.
                        showKeyboard(mEdtPrice);
                        return;
                    }
                }
                String count = mEdtCount.getText().toString();
                if (pinType == 0) {
                    //拼团人数校验
                    if (StringUtils.isEmpty(count)) {
                        showKeyboard(mEdtCount);
                        mInputCount.setError(getString(R.string.telnevik_activity_pin_need_count_hint));
                        return;
                    } else if (mInputCount.isErrorEnabled()) {
                        showKeyboard(mEdtCount);
                        return;
                    }
                }
                //预览
                getPresenter().addGoods(pinType, price, count);
                break;
            }
            // which is the index in the pin type array. applyPinType must run first so that
            // updateSkuVisibility sees the new pinType.
            case R.id.view_pin_type: {
                AlertDialog.newBuilder(getContext())
                        .setItems(R.array.telnevik_pin_type, (dialog, which) -> {
                            applyPinType(which);
                            updateSkuVisibility();
                        })
                        .setTitle(R.string.telnevik_activity_pintype_select)
                        .show();
                break;
            }
            case R.id.view_activityprice_helper: {
                // The context must be an Activity for this cast. The tooltip hides itself after
                // 2000 ms.
                ViewTooltip popupTip = ViewTooltip.on((Activity) getContext(), view);
                popupTip.color(getColor(R.color.colorSecondaryOrange));
                popupTip.textColor(getColor(R.color.fontColorWhite));
                popupTip.text(getString(R.string.telnevik_activity_activityprice_helper));
                popupTip.autoHide(true, 2000L);
                popupTip.align(ViewTooltip.ALIGN.CENTER);
                popupTip.position(ViewTooltip.Position.BOTTOM);
                popupTip.show();
                break;
            }
            case R.id.btn_submit: {
                submit();
                break;
            }
            // The chosen price and stock are applied only to commonSkuAdapter, and after that the
            // presenter's clearGoods is called.
            case R.id.spe_batch_setting: {
                SpeBatchSettingDialog dialog = new SpeBatchSettingDialog(getContext());
                dialog.setSkus(getPresenter().getSkus());
                dialog.setSubmitListener((price, stock) -> {
                    commonSkuAdapter.updatePriceAndTotal(price, stock);
                    getPresenter().clearGoods();
                });
                dialog.show();
                break;
            }
            case R.id.rl_view_self_point: {
                getPresenter().showGoodsLoading();
                break;
            }
        }
    }

    /**
     * Index 0 selects common mode and hides both step sections. Index 1 shows the step rule but
     * leaves mViewStepSku for updateSkuVisibility to decide. Any other index changes nothing,
     * pinType included.
     */
    public final void applyPinType(int which) {
        switch (which) {
            case 0:
                pinType = 0;
                mTvPinType.setText(R.string.telnevik_activity_pintype_common);
                mViewStepRule.setVisibility(View.GONE);
                mViewStepSku.setVisibility(View.GONE);
                mTvRobbotPinTitle.setText(R.string.telnevik_activity_pin_robot);
                mTvRobbotPinDesc.setHint(R.string.telnevik_activity_pin_robot_hint);
                break;
            case 1:
                pinType = 1;
                mTvPinType.setText(R.string.telnevik_activity_pintype_step);
                mViewStepRule.setVisibility(View.VISIBLE);
                mTvRobbotPinTitle.setText(R.string.telnevik_activity_pin_robot_step);
                mTvRobbotPinDesc.setHint(R.string.telnevik_activity_pin_robot_hint_step);
                break;
            default:
                break;
        }
    }

    /**
     * Example trace: with SKUs and pinType 0, the batch and common SKU lists plus the need-count
     * field show and the price hides. With SKUs and pinType 1, only the step SKU list shows.
     * Without SKUs, every SKU section hides, and price and count show only for pinType 0. Because
     * of this, submit validates the price only when there are no SKUs and the type is common.
     */
    public final void updateSkuVisibility() {
        if (hasSku) {
            // The total cannot be edited by hand while SKUs are listed; the field keeps whatever
            // text it already holds.
            mEdtTotal.setEnabled(false);
            switch (pinType) {
                case 0:
                    mViewSkuBatchSetting.setVisibility(View.VISIBLE);
                    mViewCommonSku.setVisibility(View.VISIBLE);

                    mViewStepSku.setVisibility(View.GONE);
                    mViewPrice.setVisibility(View.GONE);
                    mViewNeedCount.setVisibility(View.VISIBLE);
                    break;

                case 1:
                    mViewSkuBatchSetting.setVisibility(View.GONE);
                    mViewCommonSku.setVisibility(View.GONE);
                    mViewStepSku.setVisibility(View.VISIBLE);

                    mViewPrice.setVisibility(View.GONE);
                    mViewNeedCount.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        } else {
            //hide
            mViewCommonSku.setVisibility(View.GONE);
            mViewStepSku.setVisibility(View.GONE);
            mViewSkuBatchSetting.setVisibility(View.GONE);

            //show
            mEdtTotal.setEnabled(true);
            // A pinType other than 0 or 1 leaves the price and count visibility as it was.
            switch (pinType) {
                case 0:
                    mViewPrice.setVisibility(View.VISIBLE);
                    mViewNeedCount.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    mViewPrice.setVisibility(View.GONE);
                    mViewNeedCount.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * A coupon row click calls hideGoods and a gift row click calls showGoods; other ids do
     * nothing.
     */
    @SuppressWarnings("unused")
    public void rewardClick(View view) {
        switch (view.getId()) {
            case R.id.layout_reward_coupon:
                getPresenter().hideGoods();
                break;
            case R.id.layout_reward_gift:
                getPresenter().showGoods();
                break;
        }
    }

    public SkuAdapter stepSkuAdapter;

    public final void initCommonSkuList() {
        mRvCommonSku.setNestedScrollingEnabled(false);
        mRvCommonSku.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerSize = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRvCommonSku.addItemDecoration(new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, dividerSize));
        // The anonymous subclass fixes view type 1 for the common list, while the step list uses
        // 5. Any row event calls clearGoods.
        commonSkuAdapter = new SkuAdapter(getContext()) {
            @Override
            public int getSkuViewType() {
                return 1;
            }
        };
        commonSkuAdapter.setListener((item, position) -> getPresenter().clearGoods());

        mRvCommonSku.setAdapter(commonSkuAdapter);
    }

    public final void initPinStepList() {
        mRvPinStep.setNestedScrollingEnabled(false);
        mRvPinStep.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerSize = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRvPinStep.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, dividerSize));
        // A row event passes its adapter position to removeGoods.
        pinStepAdapter = new PinStepAdapter(getContext()) {
            @Override
            public int getViewType() {
                return 1;
            }
        };
        pinStepAdapter.setListener((item, position) -> {
            getPresenter().removeGoods(position);
        });
        mRvPinStep.setAdapter(pinStepAdapter);
    }

    public final void initStepSkuList() {
        mRvStepSku.setNestedScrollingEnabled(false);
        mRvStepSku.setLayoutManager(new LinearLayoutManager(getContext()));
        int dividerSize = getResources().getDimensionPixelSize(R.dimen.dp_point_1);
        mRvStepSku.addItemDecoration(new DefaultItemDecoration(getColor(R.color.backgroundPage), 0, dividerSize));
        stepSkuAdapter = new SkuAdapter(getContext()) {
            @Override
            public int getSkuViewType() {
                return 5;
            }
        };
        stepSkuAdapter.setListener((item, position) -> getPresenter().clearGoods());

        mRvStepSku.setAdapter(stepSkuAdapter);
    }

    /**
     * Checks run in a fixed order and stop at the first failure: end time, total present, the
     * pinType 0 price and count rules, the total error flag, then limit against minimum limit.
     * Only when all of them pass is addGoodsDetail called.
     */
    public final void submit() {
        //结束时间
        String endTime = mTvEndTime.getText().toString();
        // An empty end time calls the same presenter method as the end-time row click and shows a
        // toast.
        if (StringUtils.isEmpty(endTime)) {
            getPresenter().onGoodsSaved();
            showToast(R.string.telnevik_goods_add_validate_hint2);
            return;
        }
        String total = mEdtTotal.getText().toString();
        if (StringUtils.isEmpty(total)) {
            showKeyboard(mEdtTotal);
            mInputTotal.setError(getString(R.string.telnevik_activity_pin_total_hint));
            return;
        }
        // The price stays an empty string unless pinType is 0 and the price section is on screen.
        String price = "";
        String count = mEdtCount.getText().toString();
        if (pinType == 0) {
            if (mViewPrice.isShown()) {
                //单买价格校验
                price = mEdtPrice.getText().toString();
                if (StringUtils.isEmpty(price)) {
                    showKeyboard(mEdtPrice);
                    mInputPrice.setError(getString(R.string.telnevik_activity_pin_price_hint));
                    return;
                } else if (mInputPrice.isErrorEnabled()) {
                    showKeyboard(mEdtPrice);
                    return;
                }
            }
            //拼团人数校验
            if (StringUtils.isEmpty(count)) {
                showKeyboard(mEdtCount);
                mInputCount.setError(getString(R.string.telnevik_activity_pin_need_count_hint));
                return;
            } else if (mInputCount.isErrorEnabled()) {
                showKeyboard(mEdtCount);
                return;
            }
            // Worked example: a count of 5 with a total of 3 fails with the "total smaller" error
            // on the total field, while a count of 3 with a total of 5 passes.
            int t = Integer.parseInt(total);
            int c = Integer.parseInt(count);
            if (c > t) {
                showKeyboard(mEdtTotal);
                mInputTotal.setError(getString(R.string.telnevik_activity_pin_total_smaller));
                return;
            }
        }
        //活动总数量
        if (mInputTotal.isErrorEnabled()) {
            // This runs for every pin type after the common-mode block, so an error set by the
            // total watcher also blocks step mode.
            showKeyboard(mEdtTotal);
            return;
        }
        //拼团限定校验
        String limitCount = mEdtLimitCount.getText().toString();
        String minLimitCount = mEdtMinLimitCount.getText().toString();
        // The comparison runs only when both limits are filled in. A limit of 2 with a minimum of
        // 3 puts the error on the limit field.
        if (!StringUtils.isEmpty(limitCount) && !StringUtils.isEmpty(minLimitCount)) {
            int limit = Integer.parseInt(limitCount);
            int minLimit = Integer.parseInt(minLimitCount);
            if (limit < minLimit) {
                showKeyboard(mEdtLimitCount);
                mInputLimitCount.setError(getString(R.string.telnevik_activity_pin_minlimit_error));
                return;
            }
        }
        //发货方式
        StringBuilder shipping = new StringBuilder();
        // Builds "1", "2", "1,2" or "" from the two boxes. The comma is added only when "1" is
        // already present and box 2 is checked.
        if (mCkShipping1.isChecked()) {
            shipping.append("1");
        }
        if (shipping.length() > 0 && mCkShipping2.isChecked()) {
            shipping.append(",");
        }
        if (mCkShipping2.isChecked()) {
            shipping.append("2");
        }
        //现金退回
        String cash = mEdtRewardCash.getText().toString();
        // The cash amount is parsed and sent even when the reward switch is off; the switch state
        // is passed on as its own flag.
        getPresenter().addGoodsDetail(
                pinType,
                price,
                count,
                total,
                minLimitCount,
                limitCount,
                shipping.toString(),
                mSwitchRobot.isChecked(),
                mSwitchGuide.isChecked(),
                mSwitchReward.isChecked(),
                NumberUtil.parseCents(cash)
        );
    }

    /**
     * The adapter takes the level list as given; no check or copy happens here.
     */
    @Override
    public void showSteps(List<PinStepLevel> levels) {
        pinStepAdapter.setLevels(levels);
    }

    /**
     * mViewStepAdd is visible only while loading is true.
     */
    @Override
    public void setLoading(boolean isLoading) {
        mViewStepAdd.setVisibility(isLoading ? (View.VISIBLE) : (View.GONE));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_activity_help, menu);
    }

    /**
     * Only the help item is handled, and it calls showGoodsError.
     */
    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_help) {
            getPresenter().showGoodsError();
        }
    }

    /**
     * Sets up the price and total watchers, fills both SKU adapters, then sets hasSku and
     * refreshes visibility. The refresh must come last because it reads hasSku.
     */
    @Override
    public void submitGoods(List<Sku> list, ActivityTemplate template, ActivityGoods goods, AgainInfo againInfo) {
        mEdtPrice.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Clearing the error first means each edit is judged from scratch, and a valid
                // value leaves no error.
                mInputPrice.setErrorEnabled(false);
                // The reference price comes from the template's standard price if there is one,
                // otherwise from the goods' sales price, otherwise from againInfo's. A parsed
                // input equal to or above it is flagged, so a reference of 999 rejects an input
                // that parses to 999.
                long standardPrice = template != null ? template.getGoodsTemplate().getStandardPrice() : (goods != null ? goods.getSalesPrice() : againInfo.getSalesPrice());
                long inputPrice = NumberUtil.parseCents(editable.toString());
                if (inputPrice >= standardPrice) {
                    mInputPrice.setError(getString(R.string.telnevik_activity_price_bigger));
                } else if (inputPrice < 0.01) {
                    mInputPrice.setError(getString(R.string.telnevik_activity_price_smaller));
                }
            }
        });
        // The quantity bound applies when goods has a non-empty id, or when againInfo's template
        // id is empty or "0".
        if ((goods != null && StringUtils.isNotEmpty(goods.getGoodsId()))
                || (againInfo != null && (TextUtils.isEmpty(againInfo.getTemplateId()) || "0".equals(againInfo.getTemplateId())))) {
            mEdtTotal.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    mInputTotal.setErrorEnabled(false);
                    int total = NumberUtil.parseInt(editable.toString());
                    // The bound is the goods' quantity when the goods id is present, otherwise
                    // againInfo's quantity. With a bound of 50, typing 60 gives the overflow error
                    // and 0 gives the too-small error.
                    if (total > (goods != null && StringUtils.isNotEmpty(goods.getGoodsId()) ? goods.getQuantity() : againInfo.getQuantity())) {
                        mInputTotal.setError(getString(R.string.telnevik_seckill_setting_quantity_overflow));
                    } else if (total < 1) {
                        mInputTotal.setError(getString(R.string.telnevik_activity_total_smaller));
                    }
                }
            });
        } else {
            // In every other case the watcher only clears the error and applies no range check.
            mEdtTotal.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    mInputTotal.setErrorEnabled(false);
                }
            });
        }
        // Stock is hidden whenever a template is present, and both adapters get the same list.
        commonSkuAdapter.setStockHidden(template != null);
        commonSkuAdapter.setSkuList(list);
        commonSkuAdapter.notifyDataSetChanged();

        stepSkuAdapter.setStockHidden(template != null);
        stepSkuAdapter.setSkuList(list);
        stepSkuAdapter.notifyDataSetChanged();
        hasSku = CollectionUtils.isNotEmpty(list);
        updateSkuVisibility();
    }

    /**
     * A null gift unchecks the switch and hides the container. Otherwise the coupon and gift rows
     * show either "none" or the number of items selected.
     */
    @Override
    public void showGift(LaunchGift launchGift) {
        if (launchGift == null) {
            mViewRewardContainer.setVisibility(View.GONE);
            mSwitchReward.setChecked(false);
        } else {
            mViewRewardContainer.setVisibility(View.VISIBLE);
            mSwitchReward.setChecked(true);
            List<?> coupons = launchGift.getCouponList();
            if (CollectionUtils.isEmpty(coupons)) {
                mTvRewardCoupon.setText(R.string.telnevik_none);
            } else {
                mTvRewardCoupon.setText(getString(R.string.telnevik_activity_selected_zhang_format2, coupons.size()));
            }
            List<?> gifts = launchGift.getGiftList();
            if (CollectionUtils.isEmpty(gifts)) {
                mTvRewardGift.setText(R.string.telnevik_none);
            } else {
                mTvRewardGift.setText(getString(R.string.telnevik_activity_selected_jian_format2, gifts.size()));
            }
            // returnMoney is divided by 100 and formatted with two decimals, so 1250 becomes 12.5
            // before formatting.
            mEdtRewardCash.setText(NumberUtil.formatDecimal(launchGift.getReturnMoney() / 100d, 2));
        }
    }

    @Override
    public void showTimeRange(long start, long end) {
        // times arrive in seconds
        if (start > 0) {
            // Seconds are multiplied by 1000 to get milliseconds. A value of zero or less leaves
            // the current label text unchanged.
            mTvStartTime.setText(DateUtils.format(start * 1000L, "yyyy-MM-dd HH:mm"));
        }
        if (end > 0) {
            mTvEndTime.setText(DateUtils.format(end * 1000L, "yyyy-MM-dd HH:mm"));
        }
    }

    /**
     * The count and total are always written, even as 0. The price, limit and minimum limit are
     * written only when positive, so empty fields stay empty. Setting the total text triggers its
     * watcher.
     */
    @Override
    public void showContent(ActivityContent content) {
        //need count
        mEdtCount.setText(String.format(Locale.US, "%d", content.getUserCount()));
        //total
        mEdtTotal.setText(String.format(Locale.US, "%d", content.getTotal()));
        //price
        long price = content.getPrice();
        if (price > 0) {
            mEdtPrice.setText(NumberUtil.formatDecimal(price / 100d, 2));
        }
        //limit
        int limitCount = content.getLimitCount();
        if (limitCount > 0) {
            mEdtLimitCount.setText(String.format(Locale.US, "%d", limitCount));
        }
        //发货
        String delivery = content.getDelivery();
        // For example, "1,2" checks both boxes, "2" checks only the second, and an empty value
        // unchecks both.
        if (StringUtils.isNotEmpty(delivery)) {
            String[] array = delivery.split(",");
            mCkShipping1.setChecked(ArrayUtils.contains(array, "1"));
            mCkShipping2.setChecked(ArrayUtils.contains(array, "2"));
        } else {
            mCkShipping1.setChecked(false);
            mCkShipping2.setChecked(false);
        }
        // A flag counts as on only when it equals 1.
        mSwitchRobot.setChecked(content.getIsRobot() == 1);
        mSwitchGuide.setChecked(content.getIsGuide() == 1);
        int minLimit = content.getLimitMinNum();
        if (minLimit > 0) {
            mEdtMinLimitCount.setText(String.format(Locale.US, "%d", minLimit));
        }
        // Applied last, and it does not call updateSkuVisibility, so the SKU sections stay as they
        // were until something else refreshes them.
        applyPinType(content.getGrouponType());
    }
}
