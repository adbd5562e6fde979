/*
 * Drives the create-or-edit lottery screen. It keeps the prize slots in lotteryTypes, where index
 * i stands for slot position i + 1, keeps the start and end times in seconds, and reacts to taps
 * that PublishLotteryView forwards through the LotteryView methods. Tapping a slot opens the
 * reward setting route with request code 1, onActivityResult writes the returned slot back, and
 * deleting resets a slot to an empty LotteryType. After every slot change it re-locks the last
 * empty slot and redraws the total probability. showLoading and showCancelSuccess pick the end and
 * start times, showEmpty opens a web preview, and hideLoading checks the form and posts it to the
 * save endpoint.
 */
package com.synovia.telnevik.lottery;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.telnevik.lottery.detail.LotteryPreviewData;
import com.synovia.telnevik.lottery.detail.PreviewPrize;
import com.synovia.telnevik.lottery.entity.Lottery;
import com.synovia.telnevik.lottery.entity.LotteryType;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;
import app.lottery.mvp.LotteryView;
import app.lottery.mvp.LotteryPresenter;
import app.core.feature.LotteryRefreshEvent;
import d.j.model.ApiUrls;
import app.util.DateUtils;
import app.util.NumberUtil;
import app.calendar.picker.TimePickerDialog;
import org.apache.commons.collections4.CollectionUtils;
import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishLotteryActivity extends StatusBarActivity implements LotteryView {

    /**
     * Set from the intent by ARouter in onCreate; a non-null value means an existing lottery is
     * being edited.
     */
    public Lottery lottery;

    /**
     * Despite its declared type, this holds the PublishLotteryView that owns the widgets and slot
     * holders.
     */
    public LotteryPresenter view;
    /**
     * Unix seconds, 0 until picked; endTime below uses the same unit.
     */
    public long startTime;
    public long endTime;
    /**
     * When editing, onCreate replaces this with the lottery's own list.
     */
    public List<LotteryType> lotteryTypes = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the lottery check below, because inject is what sets lottery.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_lottery_publish);
        // Its constructor builds one holder per slot view, and the calls below draw into those
        // holders, so it must exist first.
        view = new PublishLotteryView(this, this);

        if (lottery != null) {
            lotteryTypes = lottery.getLotteryTypes();
            view.setLottery(lottery);
        } else {
            // New lottery: eight empty slots numbered 1 to 8, each drawn in edit mode.
            for (int i = 0; i < 8; i++) {
                LotteryType type = new LotteryType();
                type.setPosition(i + 1);
                lotteryTypes.add(type);
                // each empty slot reads 设置奖品, with no 删除
                view.updateType(i, type);
            }
        }

        // Also overwrites the bare count that setLottery wrote, this time through the
        // total-probability string.
        view.setTitle(String.valueOf(getTotalProbability()));
    }

    @Override
    public void showLoading() {
        TimePickerDialog.getInstance()
                .show(this, (date, v) -> {
                    // If no start time has been picked, the end is measured from now.
                    if (startTime == 0)
                        startTime = System.currentTimeMillis() / 1000;
                    long end = date.getTime() / 1000;
                    // The lottery must run between one hour and 90 days
                    double diff = end - startTime;
                    // diff is a double, so 5400 s gives 1.5 hours and passes, while 1800 s gives
                    // 0.5 and is rejected.
                    if (diff / 3600 < 1) {
                        view.showToast(R.string.telnevik_seckill_setting_duration_min);
                    } else {
                        diff = end - startTime;
                        // Exactly 90 days gives 90, which is not above 90, so it is accepted; 91
                        // days is rejected.
                        if (diff / 3600 / 24 > 90) {
                            view.showToast(R.string.telnevik_seckill_setting_duration_max_90);
                        } else {
                            endTime = end;
                            // DateUtils.format takes milliseconds, hence the conversion back from
                            // seconds.
                            view.setDescription(DateUtils.format(end * 1000, "yyyy-MM-dd HH:mm"));
                        }
                    }
                });
    }

    @Override
    public void showRewardPosition(final int position) {
        // Deleting needs confirmation; the negative handler does nothing and leaves the slot as it
        // was.
        view.showConfirmDialog(R.string.title_dialog, R.string.telnevik_lottery_dialog_delet_tips,
                (dialog -> {
                    // The whole slot is replaced, keeping only its 1-based position.
                    LotteryType emptyType = new LotteryType();
                    emptyType.setPosition(position + 1);
                    lotteryTypes.set(position, emptyType);
                    // Runs before this slot is redrawn. If the deleted slot is now the only empty
                    // one, it gets locked, and the updateType below draws it locked.
                    updateUneditablePrize();
                    view.setTitle(String.valueOf(getTotalProbability()));
                    view.updateType(position, emptyType);
                }), dialog -> {
                });
    }

    @Override
    public void showCancelSuccess() {
        TimePickerDialog.getInstance()
                .show(this, (date, v) -> {
                    // Milliseconds. Any time from midnight today on is accepted, even an hour that
                    // has already passed today.
                    long start = date.getTime();
                    long now = DateUtils.startOfDay(new Date()).getTime();
                    if (start < now) {
                        view.showToast(R.string.telnevik_goods_add_validate_tip1);
                    } else {
                        view.setImage(DateUtils.format(start, "yyyy-MM-dd HH:mm"));
                        // Stored in seconds to match endTime and the save request.
                        startTime = start / 1000;
                    }
                });
    }

    @Override
    public void showEmpty() {
        LotteryPreviewData data = new LotteryPreviewData();
        // The draw count comes from the free-draw field that getCoverText returns.
        data.setDrawNum(NumberUtil.parseInt(view.getCoverText()));
        List<PreviewPrize> prizes = new ArrayList<>();
        data.setPrizes(prizes);
        for (LotteryType type : lotteryTypes) {
            PreviewPrize prize = new PreviewPrize();
            prizes.add(prize);
            prize.setPositon(type.getPosition());
            prize.setObjectId(type.getObjectId());
            prize.setObjectType(type.getObjectType());
            // Empty slots carry only position, object id and type into the preview.
            switch (type.getObjectType()) {
                case 1:
                    Gift gift = type.getGift();
                    // A gift slot uses its own picture if one is set, otherwise the gift's
                    // picture.
                    if (!TextUtils.isEmpty(type.getPicUrl())) {
                        prize.setPicUrl(type.getPicUrl());
                    } else
                        prize.setPicUrl(gift.getPicUrl());
                    break;
                case 2:
                    Coupon coupon = type.getCoupon();
                    // A coupon slot passes a picture only when it has its own; the coupon's
                    // threshold and discount amounts go along when a coupon is attached.
                    if (!TextUtils.isEmpty(type.getPicUrl())) {
                        prize.setPicUrl(type.getPicUrl());
                    }
                    if (coupon != null) {
                        prize.setMeetMoney(coupon.getMeetMoney());
                        prize.setSubMoney(coupon.getSubMoney());
                    }
                    break;
            }
        }

        // ApiUrls turns the payload into a preview URL, which opens in the browser route.
        String preUrl = ApiUrls.getLotteryPreviewUrl(data);
        Postcard postcard = ARouter.getInstance().build("/telnevik/browser");
        postcard.withString("KEY_URL", preUrl);
        postcard.navigation();
    }


    @Override
    public void showTypeDetail(int position) {
        int count = 0;
        for (LotteryType type : lotteryTypes) {
            if (type.getObjectType() != 0)
                count++;
        }
        // Once seven slots hold a prize, tapping the empty slot does nothing, so this screen never
        // fills the eighth.
        if (count >= 7 && lotteryTypes.get(position).getObjectType() == 0)
            return;

        // Highest probability this slot may take without the total exceeding 100
        float rest = new BigDecimal(Float.toString(100))
                .subtract(new BigDecimal(Float.toString(getTotalProbability())))
                .floatValue();
        // Example: a total of 90 with this slot at 20 gives rest 10 and max 30. Building
        // BigDecimals from the float strings keeps 100 − 99.7 at 0.3 rather than a nearby
        // binary-rounded value.
        float max = lotteryTypes.get(position).getProbability() + rest;
        // If the total already exceeds 100, rest can outweigh this slot's own share; the cap is
        // then 0.
        if (max < 0)
            max = 0;
        Postcard postcard = ARouter.getInstance().build("/telnevik/lottery/reward/setting");
        // Prizes held by other slots and the cap go to the editor. Request code 1 sends its answer
        // to onActivityResult.
        postcard.withParcelable("KEY_DATA", lotteryTypes.get(position));
        postcard.withParcelableArrayList("KEY_COUPON_DATA", getCouponsExcept(position));
        postcard.withParcelableArrayList("KEY_GIFT_DATA", getGiftsExcept(position));
        postcard.withFloat("KEY_FLOAT", max);
        postcard.navigation(this, 1);
    }

    /**
     * Sum of every slot's probability, empty slots included; this is the value shown as the total
     * and checked on submit.
     */
    public final float getTotalProbability() {
        float total = 0f;
        for (LotteryType type : lotteryTypes) {
            total += type.getProbability();
        }
        return total;
    }

    // When exactly one empty slot is left, it is locked against editing
    public final void updateUneditablePrize() {
        LotteryType unEditableType = null;
        int count = 0;
        for (LotteryType type : lotteryTypes) {
            if (type.getObjectType() == 0) {
                unEditableType = type;
                count++;
            }
            // Every lock is cleared and redrawn first, so a slot that is no longer the only empty
            // one, for example after it gets a prize, is unlocked.
            if (type.isUnEditable()) {
                type.setUnEditable(false);
                view.updateType(lotteryTypes.indexOf(type), type);
            }
        }

        // With zero or several empty slots, no slot stays locked; a locked slot is drawn by
        // bindForEdit with the no-prize text.
        if (unEditableType != null && count == 1) {
            unEditableType.setUnEditable(true);
            view.updateType(lotteryTypes.indexOf(unEditableType), unEditableType);
        }
    }

    /**
     * Collects the coupons of every type-2 slot except the one at position, in slot order;
     * getGiftsExcept gathers type-1 gifts the same way.
     */
    public final ArrayList<Coupon> getCouponsExcept(int position) {
        ArrayList<Coupon> coupons = new ArrayList<>();
        LotteryType temp;
        for (int i = 0; i < lotteryTypes.size(); i++) {
            if (i != position) {
                temp = lotteryTypes.get(i);
                if (temp.getObjectType() == 2) {
                    coupons.add(temp.getCoupon());
                }
            }
        }
        return coupons;
    }

    public final ArrayList<Gift> getGiftsExcept(int position) {
        ArrayList<Gift> gifts = new ArrayList<>();
        LotteryType temp;
        for (int i = 0; i < lotteryTypes.size(); i++) {
            if (i != position) {
                temp = lotteryTypes.get(i);
                if (temp.getObjectType() == 1) {
                    gifts.add(temp.getGift());
                }
            }
        }
        return gifts;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful answer with data to request code 1 changes anything; a cancelled edit
        // leaves the slots untouched.
        if (data != null) {
            if (resultCode == RESULT_OK) {
                if (requestCode == 1) {
                    LotteryType modifiedType = data.getParcelableExtra("KEY_DATA");
                    // The returned slot's 1-based position decides which list index it replaces.
                    int position = modifiedType.getPosition() - 1;
                    lotteryTypes.set(position, modifiedType);
                    view.updateType(position, modifiedType);
                    // Runs after the slot is stored, so the lock check sees its new type.
                    updateUneditablePrize();
                    view.setTitle(String.valueOf(getTotalProbability()));
                }
            }
        }
    }

    /**
     * Submit. Each check shows a toast and stops at the first failure, in the order: name, free
     * draws, draw limit, at least one prize, total probability.
     */
    @Override
    public void hideLoading() {
        String name = view.getTitleText();
        String preNum = view.getCoverText();
        String maxNum = view.getRemarkText();

        if (TextUtils.isEmpty(name)) {
            view.showToast(R.string.telnevik_lottery_name_empty);
            return;
        }
        if (TextUtils.isEmpty(preNum)) {
            view.showToast(R.string.telnevik_lottery_original_count_empty);
            return;
        }
        if (TextUtils.isEmpty(maxNum)) {
            view.showToast(R.string.telnevik_lottery_max_count_empty);
            return;
        }

        int preCount = NumberUtil.parseInt(preNum);
        int maxCount = NumberUtil.parseInt(maxNum);
        // Example: free 3 with limit 2 fails the next check, while free 3 with limit 3 passes.
        if (maxCount <= 0) {
            view.showToast(R.string.telnevik_lottery_max_count_limit);
            return;
        }
        if (maxCount < preCount) {
            view.showToast(R.string.telnevik_lottery_max_count_error);
            return;
        }

        List<LotteryType> prizes = new ArrayList<>();
        // Only type 1 and type 2 slots are sent; empty slots are left out.
        for (LotteryType type : lotteryTypes) {
            switch (type.getObjectType()) {
                case 1:
                case 2:
                    prizes.add(type);
                    break;
            }
        }
        if (CollectionUtils.isEmpty(prizes)) {
            view.showToast(R.string.telnevik_lottery_setting_limit_one);
            return;
        }
        float totalP = getTotalProbability();
        // The total must lie in (0, 100], so exactly 100 is accepted.
        if (totalP <= 0) {
            view.showToast(R.string.telnevik_lottery_pr_limit_0);
            return;
        }
        if (totalP > 100) {
            view.showToast(R.string.telnevik_lottery_pr_limit_100);
            return;
        }

        // Times are sent in seconds, and the prize list as a fastjson string of the filled slots.
        BodyRequest.Builder request = HttpClient.post(ApiUrls.LOTTERY_SAVE)
                .param("name", name)
                .param("start_time", startTime)
                .param("end_time", endTime)
                .param("free_draw_num", preCount)
                .param("limit_draw_num", maxCount)
                .param("prize", JSON.toJSONString(prizes));

        request.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    PublishLotteryActivity.this.view.showToast(R.string.telnevik_zalvifen_save_success);
                    // The refresh event lets subscribed screens reload before this one finishes
                    // with RESULT_OK.
                    EventBus.getDefault().post(new LotteryRefreshEvent());
                    setResult(RESULT_OK);
                    finish();
                } else
                    PublishLotteryActivity.this.view.showToast(response.getMessage());
            }
        });
    }
}
