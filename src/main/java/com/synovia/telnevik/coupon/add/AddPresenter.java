/*
 * Runs the add-coupon screen: an activity that owns a Coupon model and an AddView form, opens
 * pickers for coupon type, goods, expiry mode, date range and superposition, and posts the form to
 * ApiUrls.COUPON_ADD. Each picker callback writes its choice into the coupon, then updates the
 * matching label or section through view. onCreate builds view, lets ARouter inject any incoming
 * coupon, then either seeds a new coupon or copies the incoming one into the form. Submission
 * takes typed text from the form but type, goods, expiry mode, superposition and dates from the
 * coupon, and on success returns the server's id to the caller and finishes.
 */
package com.synovia.telnevik.coupon.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.config.AppPreferences;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.store.promotion.ShopSettingPresenter;
import app.store.promotion.ShopSettingView;
import app.store.shop.ShopInfoManager;
import app.util.DateUtils;
import app.util.NumberUtil;
import ui.dialog.ListDialogBuilder;
import app.calendar.picker.DateTimeRangeDialog;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;

/**
 * 添加优惠券的Controller层
 */

public class AddPresenter extends StatusBarActivity implements ShopSettingView {

    /**
     * Form that every picker callback writes to; created in onCreate as an AddView bound to this
     * activity.
     */
    public ShopSettingPresenter view;

    /**
     * Model shared by the pickers and by submission; injected from the launching Intent or created
     * in onCreate, so it is non-null once onCreate has run.
     */
    public Coupon coupon;

    @Override
    public void showLoading() {
        // Opens the goods picker, passing the currently chosen ids under KEY_OBJECT; request code
        // 1 is what onActivityResult checks for the picked ids.
        Postcard postcard = ARouter.getInstance().build("/telnevik/coupon/goods/select");
        postcard.withStringArrayList("KEY_OBJECT", coupon.getGoodsIdList());
        postcard.withInt("KEY_INTEGER", 50);
        postcard.withInt("KEY_GOODS_TYPE", 10);
        postcard.navigation(this, 1);
    }

    @Override
    public void showEmpty() {
        // Shows the usage note dialog with two empty callbacks, so neither choice changes
        // anything; onCreate calls this on first launch and AddView's note menu item calls it
        // again.
        view.showConfirmDialog(R.string.telnevik_coupon_add_note, R.string.telnevik_coupon_add_note_content, dialog -> { }, dialog -> { });
    }

    @Override
    public void showError() {
        ListDialogBuilder dialogBuilder = ListDialogBuilder.create(this);
        dialogBuilder.setTitleRes(R.string.telnevik_coupon_valid_time);
        dialogBuilder.setItemsRes(R.array.telnevik_coupon_valid_date);
        dialogBuilder.setOnItemClickListener((position) -> {
            // Position 0 selects a fixed number of days (expireType 1: day-count row shown,
            // date-range row hidden); position 1 selects a date range (expireType 2: the reverse).
            // Any other position leaves the coupon untouched.
            switch (position) {
                case 0:
                    coupon.setExpireType(1);
                    view.setEditable(true);
                    view.setOpenState(false);
                    view.setContactPhone(getString(R.string.telnevik_coupon_valid_time_1));
                    break;
                case 1:
                    coupon.setExpireType(2);
                    view.setEditable(false);
                    view.setOpenState(true);
                    view.setContactPhone(getString(R.string.telnevik_coupon_valid_time_2));
                    break;
            }
        });
        dialogBuilder.show();
    }

    @Override
    public void hideLoading() {
        ListDialogBuilder dialogBuilder = ListDialogBuilder.create(this);
        dialogBuilder.setTitleRes(R.string.telnevik_coupon_superimpose);
        dialogBuilder.setMessageRes(R.string.telnevik_coupon_add_superimpose_content);
        dialogBuilder.setItemsRes(R.array.telnevik_coupon_superimpose);
        dialogBuilder.setOnItemClickListener((position) -> {
            // Position 0 sets isSuperposition to 1 and position 1 sets it to 0, each with its
            // matching label; the value is sent as is_superposition on submit.
            switch (position) {
                case 0:
                    coupon.setIsSuperposition(1);
                    view.setRemark(getString(R.string.telnevik_coupon_superimpose_1));
                    break;
                case 1:
                    coupon.setIsSuperposition(0);
                    view.setRemark(getString(R.string.telnevik_coupon_superimpose_2));
                    break;
            }
        });
        dialogBuilder.show();
    }

    @Override
    public void showSaveSuccess() {
        // The coupon stores seconds and the dialog works in milliseconds, so stored times are
        // scaled by 1000; an unset time of 0 stays 0.
        long startTime = coupon.getStartTime() * 1000;
        long endTime = coupon.getEndTime() * 1000;
        DateTimeRangeDialog dateRangeDialog = DateTimeRangeDialog.create(this);
        dateRangeDialog.setTimeRange(startTime, endTime);
        dateRangeDialog.setListener((dialog, startYear, startMonth, startDay, startTimeTs, startTimeMills, endYear, endMonth, endDay, endTimeTs) -> {
            // Checks run in order, and the dialog stays open on any failure: a missing start or
            // end, a start before DateUtils.now(), or an end not after the start.
            if (startTimeTs == 0 || endTimeTs == 0) {
                view.showToast(R.string.telnevik_goods_add_validate_tip5);
            } else if (startTimeTs < DateUtils.now()) {
                view.showToast(R.string.telnevik_goods_add_validate_tip1);
            } else if (endTimeTs <= startTimeTs) {
                view.showToast(R.string.telnevik_goods_add_validate_tip2);
            } else {
                dialog.dismiss();
                // Converts back to seconds by integer division, dropping milliseconds: 5,999 ms
                // becomes 5 s.
                coupon.setStartTime(startTimeTs / 1000);
                coupon.setEndTime(endTimeTs / 1000);
                String startDate = DateUtils.format(new Date(startTimeTs), "yyyy.MM.dd");
                String endDate = DateUtils.format(new Date(endTimeTs), "yyyy.MM.dd");
                // The label shows both days joined by a hyphen, each formatted as yyyy.MM.dd.
                view.setTag(startDate + "-" + endDate);
            }
        });
        dateRangeDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // 选择商品后返回的结果
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // A RESULT_OK without data keeps the previous goods selection.
            if (data == null) {
                return;
            }
            ArrayList<String> idList = data.getStringArrayListExtra("KEY_OBJECT");
            // The returned list replaces the old one even when it is empty, and the label then
            // falls back to the select-goods prompt.
            coupon.setGoodsIdList(idList);

            if (CollectionUtils.isEmpty(idList)) {
                view.setAddress(getString(R.string.telnevik_activity_select_goods_tip));
            } else {
                view.setAddress(getString(R.string.telnevik_coupon_type_setting_multi));
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_add);

        // Passes this activity both as the host Activity and as the ShopSettingView.
        view = new AddView(this, this);
        ARouter.getInstance().inject(this);
        // With no coupon extra, a new coupon starts as type 1 and expireType 1, which match
        // position 0 of their pickers, and isSuperposition 0, which matches position 1 of the
        // superposition picker.
        if (coupon == null) {
            coupon = new Coupon();
            coupon.setType(1);
            coupon.setIsSuperposition(0);
            coupon.setExpireType(1);
        } else {
            // An incoming coupon's date range is cleared, so an expireType 2 coupon must pick new
            // dates: showShopDetail opens the date dialog instead of posting while either time is
            // 0.
            coupon.setStartTime(0);
            coupon.setEndTime(0);
            view.setDetailAddress(coupon.getName());
            if (coupon.getType() == 1) {
                view.setDescription(getString(R.string.telnevik_goods_type_1));
                view.setVisible(false);
            } else {
                view.setDescription(getString(R.string.telnevik_goods_type_2));
                view.setVisible(true);
                view.setAddress(getString(R.string.telnevik_coupon_type_setting_multi));
            }
            if (coupon.getIsSuperposition() == 1) {
                view.setRemark(getString(R.string.telnevik_coupon_superimpose_1));
            } else {
                view.setRemark(getString(R.string.telnevik_coupon_superimpose_2));
            }
            // Coupon values fill the form through AddView's setters: num goes into the count
            // field, meetMoney into order amount, subMoney into reduce amount and limitNum into
            // the limit field.
            view.setShopName(String.valueOf(coupon.getNum()));
            // Amounts are stored in cents: 1500 leaves no remainder and is passed as 15.0 with 0
            // decimals, while 1550 is passed as 15.5 with 1 decimal.
            if (coupon.getMeetMoney() % 100 == 0) {
                String reduceAmount = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 0);
                view.setLogo(reduceAmount);
            } else {
                String reduceAmount = NumberUtil.formatDecimal(coupon.getMeetMoney() / 100.0, 1);
                view.setLogo(reduceAmount);
            }
            if (coupon.getSubMoney() % 100 == 0) {
                String minusAmount = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 0);
                view.setBusinessHours(minusAmount);
            } else {
                String minusAmount = NumberUtil.formatDecimal(coupon.getSubMoney() / 100.0, 1);
                view.setBusinessHours(minusAmount);
            }
            view.setRegion(String.valueOf(coupon.getLimitNum()));
            if (coupon.getExpireType() == 1) {
                view.setContactPhone(getString(R.string.telnevik_coupon_valid_time_1));
                view.setEditable(true);
                view.setOpenState(false);
                // Only the day-count mode copies expireDay into the days field.
                view.setContactName(String.valueOf(coupon.getExpireDay()));
            } else {
                view.setContactPhone(getString(R.string.telnevik_coupon_valid_time_2));
                view.setEditable(false);
                view.setOpenState(true);
            }
        }

        // The preference is keyed by this class name and defaults to true, so the note appears on
        // first launch; writing false afterwards skips it on later launches while the stored value
        // remains.
        if (AppPreferences.getInstance().getBoolean(AddPresenter.class.getName(), true)) {
            showEmpty();
            AppPreferences.getInstance().putBooleanAsync(AddPresenter.class.getName(), false);
        }
    }

    @Override
    public void type() {
        ListDialogBuilder dialogBuilder = ListDialogBuilder.create(this);
        dialogBuilder.setTitleRes(R.string.telnevik_coupon_type);
        dialogBuilder.setItemsRes(R.array.telnevik_goods_type);
        // Position 0 sets type 1 and hides the goods row; position 1 sets type 2 and shows it.
        dialogBuilder.setOnItemClickListener((position) -> {
            switch (position) {
                case 0:
                    coupon.setType(1);
                    view.setVisible(false);
                    view.setDescription(getString(R.string.telnevik_goods_type_1));
                    break;
                case 1:
                    coupon.setType(2);
                    view.setVisible(true);
                    view.setDescription(getString(R.string.telnevik_goods_type_2));
                    break;
            }
        });
        dialogBuilder.show();
    }

    @Override
    public void showShopDetail(String name, String num, String meetMoney, String subMoney, String limitNum, String expireDay, boolean isHidden) {
        // With range expiry but no range chosen, submission is replaced by the date dialog, and
        // the user has to press submit again after picking dates.
        if (coupon.getExpireType() == 2 && (coupon.getStartTime() == 0 || coupon.getEndTime() == 0)) {
            showSaveSuccess();
        } else {
            ArrayList<String> goodsIdList = coupon.getGoodsIdList();
            // Goods ids go out as one comma-joined string, so ["12","34"] becomes "12,34"; an
            // empty or null list sends an empty string. The ids are sent for either coupon type.
            String strGoodsIdList = "";
            if (CollectionUtils.isNotEmpty(goodsIdList)) {
                strGoodsIdList = TextUtils.join(",", goodsIdList);
            }
            // The amount strings are converted with NumberUtil.parseCents, the same conversion
            // AddView uses when comparing them, while count, limit and days are sent as typed
            // text.
            HttpClient.post(ApiUrls.COUPON_ADD)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("name", name)
                    .param("type", coupon.getType())
                    .param("goods_ids", strGoodsIdList)
                    .param("meet_money", NumberUtil.parseCents(meetMoney))
                    .param("sub_money", NumberUtil.parseCents(subMoney))
                    .param("num", num)
                    .param("limit_num", limitNum)
                    .param("expire_type", coupon.getExpireType())
                    .param("expire_day", expireDay)
                    .param("use_s_time", coupon.getStartTime())
                    .param("use_e_time", coupon.getEndTime())
                    .param("is_superposition", coupon.getIsSuperposition())
                    .param("is_hided", isHidden ? 1 : 0)
                    .execute(new HttpCallback<String>(AddPresenter.this) {
                        @Override
                        public void onResponse(HttpResponse<String, String> response) {
                            // On success the returned data string goes back to the caller under
                            // KEY_STRING with RESULT_OK before finishing; on failure the server
                            // message is shown and the screen stays open for another try.
                            if (response.isSuccess()) {
                                view.showToast(R.string.telnevik_coupon_add_succeed);
                                String groupId = response.getData();
                                Intent intent = new Intent();
                                intent.putExtra("KEY_STRING", groupId);
                                AddPresenter.this.setResult(RESULT_OK, intent);
                                // Hide tracking is recorded only for coupons submitted with the
                                // hide switch on, and only after a successful add.
                                if (isHidden) {
                                    Analytics.trackCouponHide();
                                }
                                AddPresenter.this.finish();
                            } else {
                                view.showToast(response.getMessage());
                            }
                        }
                    });
        }
    }
}
