/*
 * Runs a screen that either publishes a free-shipping activity or cancels the current one.
 * onCreate injects shipping, builds a MainView over this activity and picks a mode; actionType
 * remembers which mode is active. The view forwards clicks to the overridden callbacks, which open
 * pickers and dialogs. Those write each choice into the shared shipping object and echo it back to
 * the view. showDialog validates that object and posts it, and on success the screen switches to
 * cancel mode.
 */
package com.synovia.telnevik.freeshipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.freeshipping.entity.FreeShipping;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;

import app.core.http.HttpCallback;
import app.core.http.request.BodyRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import app.store.freeshipping.CancelShippingCallback;
import app.store.freeshipping.FreeShippingPresenter;
import app.store.freeshipping.FreeShippingView;

import d.j.model.ApiUrls;

import app.calendar.picker.DateTimeRangeDialog;
import app.util.DateUtils;
import app.util.NumberUtil;

import ui.dialog.ListDialogBuilder;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 优惠活动-管理页面
 */

public class MainPresenter extends StatusBarActivity implements FreeShippingView {

    /**
     * Null when the page is opened without a "KEY_DATA" extra; onCreate then replaces it with a
     * new object.
     */
    @Autowired(name = "KEY_DATA")
    public FreeShipping shipping;

    /**
     * Created in onCreate; all widget updates on this screen go through it.
     */
    public FreeShippingPresenter view;
    //1:发布优惠活动,2:取消优惠活动
    public int actionType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before the null check on shipping, because it is the step that fills
        // that field.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_publish_freeshipping);
        view = new MainView(this, this);
        // A value of -1 marks overlap, type and expire type as not yet chosen. showDialog refuses
        // to save while any of them is still -1.
        if (shipping == null) {
            shipping = new FreeShipping();
            shipping.setIsSuperposition(-1);
            shipping.setType(-1);
            shipping.setExpireType(-1);
            enterPublishMode();
        } else {
            // Status 2 is shown in editable publish mode with the existing values filled in. Any
            // other status shows the values read-only in cancel mode.
            if (shipping.getStatus() == 2) {
                enterPublishMode();
                view.showShipping(shipping);
            } else {
                enterCancelMode();
                view.showShipping(shipping);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 matches the goods picker opened in showFreeShippingEnabled. The returned
        // id list replaces shipping's goods ids and the count label is refreshed. A null data
        // intent changes nothing.
        if (1 == requestCode && Activity.RESULT_OK == resultCode) {
            if (data == null) {
                return;
            }
            ArrayList<String> selectGoodsInfoIds = data.getStringArrayListExtra("KEY_OBJECT");
            shipping.setGoodsIds(selectGoodsInfoIds);
            updatePublishGoodsCount();
        }
    }

    /**
     * Only the positive button of the confirmation sends the cancel request; the negative button
     * does nothing.
     */
    @Override
    public void showSaving() {
        // 弹窗
        view.showConfirmDialog(
                R.string.title_dialog,
                R.string.telnevik_activity_cancel_tips,
                dialog1 -> {
                    BodyRequest.Builder request = HttpClient.post(ApiUrls.CANCEL_FREE_SHIPPING);
                    request.execute(new CancelShippingCallback(MainPresenter.this, MainPresenter.this));
                },
                dialog1 -> {
                });
    }

    @Override
    public void showContent() {
        DateTimeRangeDialog dialog = DateTimeRangeDialog.create(this);
        // shipping stores seconds while the dialog works in milliseconds, hence the multiplication
        // by 1000L.
        dialog.setTimeRange(shipping.getStartTime() * 1000L, shipping.getEndTime() * 1000L);
        dialog.setListener((dialog1, startYear, startMonth, startDay,
                            startTime, endYear, endMonth, endDay, endHour, endTime) -> {
            // The checks run in order, and a failure shows a toast with the dialog still open. A
            // year of 0 counts as not picked. The start may not lie before now, and the end must
            // come after the start. The span may be at most 31536000 seconds: exactly 365 days
            // passes, one second more fails.
            if (startYear == 0 || endYear == 0) {
                view.showToast(R.string.telnevik_goods_add_validate_tip5);
            } else if (startTime < DateUtils.now()) {
                view.showToast(R.string.telnevik_goods_add_validate_tip1);
            } else if (endTime <= startTime) {
                view.showToast(R.string.telnevik_goods_add_validate_tip2);
            } else if ((endTime - startTime) / 1000 > 31536000) {
                view.showToast(R.string.telnevik_goods_add_validate_tip6);
            } else {
                dialog1.dismiss();
                // Stored back in seconds, dropping any milliseconds, because showDialog posts
                // these values as they are.
                shipping.setStartTime(startTime / 1000);
                shipping.setEndTime(endTime / 1000);
                // 显示到界面上
                String startStr = DateUtils.format(new Date(startTime), "yyyy.MM.dd");
                String endStr = DateUtils.format(new Date(endTime), "yyyy.MM.dd");
                view.setDescription(startStr + "-" + endStr);
            }
        });
        dialog.show();
    }

    @Override
    public void showEmpty() {
        // List position 0 stores expire type 2 and hides the time-range row. Position 1 stores
        // expire type 1 and shows that row. The list index and the stored code therefore run in
        // reverse order.
        ListDialogBuilder builder = ListDialogBuilder.create(this);
        builder.setTitleRes(R.string.telnevik_freeshipping_start_time);
        builder.setItemsRes(R.array.telnevik_freeshipping_time_type);
        builder.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    shipping.setExpireType(2);
                    view.setStatus(getString(R.string.telnevik_freeshipping_start_time_type1));
                    view.setChecked(false);
                    break;
                case 1:
                    shipping.setExpireType(1);
                    view.setStatus(getString(R.string.telnevik_freeshipping_start_time_type2));
                    view.setChecked(true);
                    break;
            }
        });
        builder.show();
    }

    @Override
    public void refreshList() {
        // Here the list position maps straight to is_superposition: 0 is "no", 1 is "yes".
        ListDialogBuilder builder = ListDialogBuilder.create(this);
        builder.setTitleRes(R.string.telnevik_freeshipping_canoverlap_type_desc);
        builder.setItemsRes(R.array.telnevik_freeshipping_overlap_type);
        builder.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    shipping.setIsSuperposition(0);
                    view.setTitle(getString(R.string.telnevik_freeshipping_canoverlap_type_no));
                    break;
                case 1:
                    shipping.setIsSuperposition(1);
                    view.setTitle(getString(R.string.telnevik_freeshipping_canoverlap_type_yes));
                    break;
            }
        });
        builder.show();
    }

    @Override
    public void closePage() {
        // Position 0 stores type 1 (all goods) and hides the goods row. Position 1 stores type 2
        // (limited goods) and shows it.
        ListDialogBuilder builder = ListDialogBuilder.create(this);
        builder.setTitleRes(R.string.telnevik_freeshipping_goods_type_all);
        builder.setItemsRes(R.array.telnevik_freeshipping_type);
        builder.setOnItemClickListener(position -> {
            switch (position) {
                case 0:
                    shipping.setType(1);
                    view.setSwitchOn(false);
                    view.setRegion(getString(R.string.telnevik_freeshipping_goods_type_all));
                    break;
                case 1:
                    shipping.setType(2);
                    view.setSwitchOn(true);
                    view.setRegion(getString(R.string.telnevik_freeshipping_goods_type_limit));
                    break;
            }
        });
        builder.show();
    }

    @Override
    public int getShippingStatus() {
        return actionType;
    }

    @Override
    public void showDialog(String name, String money) {
        // The builder collects params but sends nothing until execute. Each failed check returns
        // early with a toast, and the request is dropped. The checks run in this order: expire
        // type, type, overlap, then the time range only for expire type 1, then goods only for
        // type 2.
        BodyRequest.Builder builder = HttpClient.post(ApiUrls.SAVE_FREE_SHIPPING);

        if (shipping.getExpireType() == -1) {
            view.showToast(R.string.telnevik_freeshipping_start_time_errorhint);
            return;
        }

        if (shipping.getType() == -1) {
            view.showToast(R.string.telnevik_freeshipping_goods_limit_errorhint);
            return;
        }

        if (shipping.getIsSuperposition() == -1) {
            view.showToast(R.string.telnevik_freeshipping_canoverlap_errorhint);
            return;
        }

        if (shipping.getExpireType() == 1) {
            // A start or end time of 0 means the range was never confirmed in showContent.
            if (shipping.getStartTime() == 0 || shipping.getEndTime() == 0) {
                view.showToast(R.string.telnevik_freeshipping_time_duration_zero_hint);
                return;
            }
            builder.param("start_time", shipping.getStartTime());//活动开始时间
            builder.param("end_time", shipping.getEndTime());//活动结束时间
        }

        if (shipping.getType() == 2) {
            List<String> goodsIds = shipping.getGoodsIds();
            if (CollectionUtils.isEmpty(goodsIds)) {
                view.showToast(R.string.telnevik_activity_select_goods_tip);
                return;
            }
            // The goods ids are sent as a single comma-joined string, so ["12","34"] becomes
            // "12,34".
            builder.param("goods_ids", TextUtils.join(",", goodsIds));
        }

        builder.param("name", name);//活动名称
        // money is the raw text from the amount field, converted by NumberUtil.parseCents.
        // showShipping displays the stored meet money divided by 100.
        builder.param("meet_money", NumberUtil.parseCents(money));//最低消费金额
        builder.param("expire_type", shipping.getExpireType());//失效类型 1:时间段 2:永久有效
        builder.param("type", shipping.getType());//适用类型 1:全场包邮 2:商品限制
        builder.param("is_superposition", shipping.getIsSuperposition());//是否可以重叠领取0:不可以 1:可以
        // On success the form is locked into cancel mode; otherwise the server's message is shown
        // as a toast.
        builder.execute(new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> httpResponse) {
                if (httpResponse.isSuccess()) {
                    enterCancelMode();
                    view.showToast(R.string.telnevik_freeshipping_save_success);
                } else {
                    view.showToast(httpResponse.getMessage());
                }
            }
        });
    }

    @Override
    public void showFreeShippingEnabled() {
        // In publish mode this opens the goods picker with the current ids and request code 1, so
        // its result comes back through onActivityResult. In cancel mode it opens the goods list
        // and expects no result.
        switch (actionType) {
            case 1://发布优惠活动
                ARouter.getInstance().build("/telnevik/coupon/goods/select")
                        .withSerializable("KEY_OBJECT", shipping.getGoodsIds())
                        .withInt("KEY_GOODS_TYPE", 10)
                        .navigation(MainPresenter.this, 1);
                break;
            case 2://取消优惠活动
                ARouter.getInstance().build("/telnevik/coupon/goods/list")
                        .withInt("KEY_INTEGER", 1)
                        .navigation();
                break;
        }
    }

    /**
     * 更新发布商品活动数量
     */
    public final void updatePublishGoodsCount() {
        // 优惠券商品限制的提示语
        if (CollectionUtils.isEmpty(shipping.getGoodsIds())) {
            // A null or empty id list clears the label instead of showing a count of zero.
            view.setThreshold("");
        } else {
            view.setThreshold(getString(R.string.telnevik_activity_selected_zhang_format,
                    shipping.getGoodsIds().size()));
        }
    }

    /**
     * 更新取消商品活动数量
     */
    public final void updateCancelGoodsCount() {
        // 优惠券商品限制的提示语
        if (CollectionUtils.isEmpty(shipping.getGoodsIds())) {
            view.setThreshold("");
        } else {
            view.setThreshold(getString(R.string.telnevik_activity_selected_zhang_format2,
                    shipping.getGoodsIds().size()));
        }
    }

    /**
     * 切换成取消模式
     */
    public final void enterCancelMode() {
        // In cancel mode the inputs are disabled, the button text changes to cancel, and the count
        // uses the second format string.
        actionType = 2;
        view.setEnabled(false);
        view.setPostage(getString(R.string.telnevik_freeshipping_cancel));
        updateCancelGoodsCount();
    }

    /**
     * 切换成发布优惠活动模式
     */
    public final void enterPublishMode() {
        // In publish mode the inputs are enabled and the button text changes to publish; the count
        // uses the first format string.
        view.setEnabled(true);
        view.setPostage(getString(R.string.publish));
        // 切换状态
        actionType = 1;
        // 更新商品状态
        updatePublishGoodsCount();
    }
}
