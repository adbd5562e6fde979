/*
 * Collects a pridalor draft and publishes it with one POST. The draft holds the name, goods scope
 * and any mix of coupons, gifts and a lottery, while the two times are kept in startTime and
 * endTime as epoch seconds. PublishPridalorView shows the form and calls back into this activity.
 * Each picker screen starts with its own request code, and onActivityResult stores the result in
 * pridalor and refreshes the matching summary row. showMessage checks the draft, turns it into
 * upload objects with the build methods, posts it, and on success finishes with RESULT_OK.
 */
package com.synovia.telnevik.pridalor;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.RefreshEvent;
import app.pridalor.manage.PridalorManagePresenter;
import app.pridalor.manage.PridalorManageView;
import app.ui.StatusBarActivity;
import app.util.DateUtils;
import ui.dialog.ListDialogBuilder;
import app.calendar.picker.TimePickerDialog;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.coupon.entity.UploadCoupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.gift.entity.UploadGift;
import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.entity.UploadLottery;
import com.synovia.telnevik.pridalor.entity.Pridalor;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Screen for creating or editing a pridalor activity. Each view callback opens one picker:
 * hideLoading opens coupons (request 1), showLoading opens gifts (2), showContent opens goods (3),
 * finishPage opens the lottery (4), showRetry sets the start time, showError sets the end time,
 * showEmptyState sets the goods scope, and showMessage submits.
 */
public class PublishPridalorActivity extends StatusBarActivity implements PridalorManageView {

    /**
     * Writes every form row. It is created in onCreate after setContentView and used by each
     * callback that updates a row.
     */
    public PridalorManagePresenter publishView;

    /**
     * Both values are epoch seconds, and 0 means not picked. The pickers multiply or divide by
     * 1000 when comparing them with milliseconds.
     */
    public long startTime; // 活动开始时间
    public long endTime; // 活动结束时间

    /**
     * Never null after onCreate, because it is either filled by injection or replaced with a blank
     * Pridalor.
     */
    public Pridalor pridalor;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection fills pridalor from the intent, so it must run before the null check below.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_pridalor_publish);
        publishView = new PublishPridalorView(this, this);

        // A pridalor passed in fills the form; otherwise a blank one is created so later code never
        // sees null.
        if (pridalor != null) {
            // Only the form rows are filled. startTime and endTime stay 0, so an edited pridalor
            // needs its end time picked again before submit passes the end-time check.
            publishView.onPridalorLoaded(pridalor);
        } else {
            pridalor = new Pridalor();
        }
    }

    @Override
    public void hideLoading() {
        // The current coupons go along as the preselection. The raw ArrayList cast needs
        // getCouponList to return an ArrayList or null, otherwise it throws ClassCastException.
        // Request code 1 routes the result to the coupon branch of onActivityResult.
        ARouter.getInstance().build("/telnevik/coupon/select/multi")
                .withParcelableArrayList("KEY_DATA", (ArrayList) this.pridalor.getCouponList())
                .withInt("KEY_INTEGER", 10)
                .navigation(this, 1);
    }

    @Override
    public void showLoading() {
        // Works like the coupon picker, but for gifts, and uses request code 2.
        ARouter.getInstance().build("/telnevik/gift/select/multi")
                .withParcelableArrayList("KEY_DATA", (ArrayList) this.pridalor.getGiftList())
                .withInt("KEY_INTEGER", 10)
                .navigation(this, 2);
    }

    @Override
    public void finishPage() {
        // Passes the current lottery, which may be null, and expects the choice back under request
        // code 4.
        ARouter.getInstance().build("/telnevik/lottery/select")
                .withParcelable("KEY_DATA", pridalor.getLottery())
                .navigation(this, 4);
    }

    @Override
    public void showContent() {
        // The goods ids go out under KEY_OBJECT as strings and come back the same way under
        // request code 3.
        ARouter.getInstance().build("/telnevik/coupon/goods/select")
                .withStringArrayList("KEY_OBJECT", (ArrayList) pridalor.getGoodsIds())
                .withInt("KEY_INTEGER", 50)
                .withInt("KEY_GOODS_TYPE", 50)
                .navigation(this, 3);
    }

    @Override
    public void showRetry() {
        TimePickerDialog.getInstance().show(this, (milliseconds, picker) -> {
            // milliseconds is a Date, read here in milliseconds, while endTime is in seconds, so
            // endTime is multiplied by 1000 before comparing.
            long time = milliseconds.getTime();
            long selected = endTime * 1000;
            // The lower limit is the start of today, not now, so an earlier hour of today is
            // accepted. With an end already picked at 18:00, a start of 19:00 is rejected and
            // 17:00 passes. selected > 0 skips the end check while no end is picked.
            if (time < DateUtils.startOfDay(new Date()).getTime()) {
                publishView.showToast(R.string.telnevik_goods_add_validate_tip1);
            } else if (selected > 0 && selected < time) {
                publishView.showToast(R.string.telnevik_goods_add_validate_tip4);
            } else {
                publishView.setName(DateUtils.format(time, "yyyy-MM-dd HH:mm"));
                // Stored in seconds, and the integer division drops the millisecond remainder.
                startTime = time / 1000;
            }
        });
    }

    @Override
    public void showError() {
        TimePickerDialog.getInstance().show(this, (milliseconds, picker) -> {
            long start = startTime;
            // If no start has been picked, the end is checked against the current time instead.
            if (start == 0) {
                start = System.currentTimeMillis() / 1000;
            }
            long time = milliseconds.getTime() / 1000;
            // Ends before the start are rejected. 365 * 24 * 60 * 60 is 31,536,000 seconds, so an
            // end more than 365 days after the start is rejected, while exactly 365 days passes.
            if (time < start) {
                publishView.showToast(R.string.telnevik_goods_add_validate_tip2);
            } else if (time - start > 365 * 24 * 60 * 60) {
                publishView.showToast(R.string.telnevik_goods_add_validate_tip6);
            } else {
                // Only a valid pick is stored. A rejected pick leaves the previous endTime and row
                // text unchanged.
                endTime = time;
                publishView.setCode(DateUtils.format(time * 1000, "yyyy-MM-dd HH:mm"));
            }
        });
    }

    @Override
    public void showEmptyState() {
        ListDialogBuilder dialog = ListDialogBuilder.create(this);
        dialog.setTitleRes(R.string.telnevik_goods_type);
        dialog.setItemsRes(R.array.telnevik_goods_type);
        // Position 0 sets type 1 and hides the goods row, and position 1 sets type 2 and shows it.
        // Switching to type 1 keeps goodsIds, but showMessage sends them only for type 2.
        dialog.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    pridalor.setType(1);
                    publishView.setRefreshing(false);
                    publishView.setKeyword(getString(R.string.telnevik_goods_type_1));
                    break;
                case 1:
                    pridalor.setType(2);
                    publishView.setRefreshing(true);
                    publishView.setKeyword(getString(R.string.telnevik_goods_type_2));
                    break;
            }
        });
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent leaves the draft as it was.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1:
                    // The returned list may be null or empty. It is stored either way and the
                    // coupon row is blanked, so choosing nothing clears the earlier coupon choice.
                    List<Coupon> couponList = data.getParcelableArrayListExtra("KEY_DATA");
                    pridalor.setCouponList(couponList);
                    if (CollectionUtils.isNotEmpty(couponList)) {
                        publishView.setCategory(getString(R.string.telnevik_activity_selected_zhang_format, couponList.size()));
                    } else {
                        publishView.setCategory("");
                    }
                    break;
                case 2:
                    List<Gift> giftList = data.getParcelableArrayListExtra("KEY_DATA");
                    pridalor.setGiftList(giftList);
                    if (CollectionUtils.isNotEmpty(giftList)) {
                        publishView.setStartDate(getString(R.string.telnevik_activity_selected_jian_format, giftList.size()));
                    } else {
                        publishView.setStartDate("");
                    }
                    break;
                case 3:
                    List<String> goodsIds = data.getStringArrayListExtra("KEY_OBJECT");
                    pridalor.setGoodsIds(goodsIds);
                    if (!CollectionUtils.isEmpty(goodsIds)) {
                        publishView.setEndDate(getString(R.string.telnevik_activity_selected_jian_format, goodsIds.size()));
                    } else {
                        publishView.setEndDate("");
                    }
                    break;
                case 4:
                    Lottery lottery = data.getParcelableExtra("KEY_DATA");
                    // A null lottery is stored, which drops the lottery from submission. The row
                    // keeps its earlier text, though, because only a non-null result updates it.
                    pridalor.setLottery(lottery);
                    if (lottery != null) {
                        publishView.setShop(getString(R.string.telnevik_activity_selected));
                    }
                    break;
            }
        }
    }

    @Override
    public void showMessage(String name) {
        // The checks run in this order and stop at the first failure: end time, at least one
        // prize, goods scope, then goods for type 2. startTime is never checked, so a start that
        // was never picked is sent as 0.
        if (endTime == 0) {
            publishView.showToast(R.string.telnevik_activity_end_time_empty);
            return;
        }

        List<UploadCoupon> uploadCoupons = buildUploadCoupons();
        List<UploadGift> uploadGifts = buildUploadGifts();
        UploadLottery uploadLottery = buildUploadLottery();
        // The build methods return null instead of an empty list, and CollectionUtils.isEmpty
        // treats null and empty alike.
        if (CollectionUtils.isEmpty(uploadCoupons)
                && CollectionUtils.isEmpty(uploadGifts)
                && uploadLottery == null) {
            publishView.showToast(R.string.telnevik_activity_gift_setting_empty);
            return;
        }

        if (pridalor.getType() == 0) {
            publishView.showToast(R.string.telnevik_pridalor_goods_scope_empty);
            return;
        }

        // goods_ids is always sent. It stays "" except for type 2, where the ids are joined with
        // commas, so ["12","34"] becomes "12,34".
        String goodsIds = "";
        if (pridalor.getType() == 2) {
            if (CollectionUtils.isEmpty(pridalor.getGoodsIds())) {
                publishView.showToast(R.string.telnevik_activity_select_goods_tip);
                return;
            }
            goodsIds = TextUtils.join(",", pridalor.getGoodsIds());
        }

        BodyRequest.Builder groupRequest = HttpClient.post(ApiUrls.PRIDALOR_PUBLISH)
                .param("name", name)
                .param("start_time", startTime)
                .param("end_time", endTime)
                .param("type", pridalor.getType())
                .param("goods_ids", goodsIds);
        // Null parts are left out of the request, so a pridalor with only a lottery sends luck but
        // neither coupons nor freebies.
        if (uploadCoupons != null) {
            groupRequest.param("coupons", JSON.toJSONString(uploadCoupons));
        }
        if (uploadGifts != null) {
            groupRequest.param("freebies", JSON.toJSONString(uploadGifts));
        }
        if (uploadLottery != null) {
            groupRequest.param("luck", JSON.toJSONString(uploadLottery));
        }
        groupRequest.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                // On success the toast, RefreshEvent and RESULT_OK all happen before finish. On
                // failure the server message is shown and the form stays open for another attempt.
                if (response.isSuccess()) {
                    publishView.showToast(R.string.telnevik_zalvifen_save_success);
                    EventBus.getDefault().post(new RefreshEvent());

                    PublishPridalorActivity.this.setResult(RESULT_OK);
                    PublishPridalorActivity.this.finish();
                } else {
                    publishView.showToast(response.getMessage());
                }
            }
        });
    }

    /**
     * Maps each selected coupon to its id and chooseNum. It returns null for a null or empty list,
     * and showMessage relies on that to leave out the coupons parameter.
     */
    public final List<UploadCoupon> buildUploadCoupons() {
        List<UploadCoupon> coupons = null;
        List<Coupon> couponList = pridalor.getCouponList();
        if (CollectionUtils.isNotEmpty(couponList)) {
            coupons = new ArrayList<>();
            for (Coupon coupon : couponList) {
                UploadCoupon uploadCoupon = new UploadCoupon();
                uploadCoupon.setCouponId(coupon.getId());
                uploadCoupon.setNumber(coupon.getChooseNum());
                coupons.add(uploadCoupon);
            }
        }
        return coupons;
    }

    /**
     * Does the same mapping for gifts, into UploadGift through setFreebieId, and returns null when
     * no gift is selected.
     */
    public final List<UploadGift> buildUploadGifts() {
        List<UploadGift> gifts = null;
        List<Gift> giftList = pridalor.getGiftList();
        if (CollectionUtils.isNotEmpty(giftList)) {
            gifts = new ArrayList<>();
            for (Gift f : giftList) {
                UploadGift uploadFreebie = new UploadGift();
                uploadFreebie.setFreebieId(f.getId());
                uploadFreebie.setNumber(f.getChooseNum());
                gifts.add(uploadFreebie);
            }
        }

        return gifts;
    }

    /**
     * Wraps the selected lottery's id and number, or returns null when no lottery is selected.
     */
    public final UploadLottery buildUploadLottery() {
        UploadLottery luck = null;
        Lottery selectedLottery = pridalor.getLottery();
        if (selectedLottery != null) {
            luck = new UploadLottery();
            luck.setLotteryId(selectedLottery.getId());
            luck.setNumber(selectedLottery.getNumber());
        }
        return luck;
    }
}
