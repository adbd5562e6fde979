/*
 * Shows one coupon's details in an activity and runs the actions the detail screen asks for.
 * ARouter injects the coupon into mCoupon, and onCreate copies its fields into a DetailView, which
 * forwards button and menu taps back through the GoodsListView2 methods here. Network actions send
 * the coupon id to the server. On success they either refresh the shown count or post an EventBus
 * event and close the screen; on failure they show the server message as a toast. Results from
 * screens started here update mCoupon and the view in onActivityResult.
 */
package com.synovia.telnevik.coupon.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatEditText;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.core.shop.CouponListRefreshEvent;
import app.core.shop.CouponDisabledEvent;
import app.core.shop.CouponInvalidatedEvent;
import app.core.shop.CouponEditedEvent;
import core.app.mall.coupon.CouponDetailView;
import app.store.promotion.GoodsListView2;
import app.util.DateUtils;
import app.util.NumberUtil;
import com.yanzhenjie.alertdialog.AlertDialog;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Date;

public class DetailPresenter extends StatusBarActivity implements GoodsListView2 {

    /**
     * Filled by ARouter.inject in onCreate from the extra named KEY_OBJECT; the navigation and
     * network methods all read its id, so it must be injected before any of them runs.
     */
    @Autowired(name = "KEY_OBJECT")
    public Coupon mCoupon;
    /**
     * Created in onCreate; every screen update in this class goes through it.
     */
    public CouponDetailView mView;

    @Override
    public void openGoodsList() {
        // Only the coupon id is passed to the goods list screen, not the whole coupon.
        ARouter.getInstance().build("/telnevik/coupon/goods/list")
                .withString("KEY_STRING", mCoupon.getId())
                .navigation();
    }

    /**
     * Reloads the coupon and refreshes the displayed count.
     */
    public final void loadCoupon() {
        // The id goes both into the URL path and as the id parameter. On success the server's copy
        // replaces mCoupon, but only the count on screen is redrawn; the other fields keep the
        // values set in onCreate.
        HttpClient.get(ApiUrls.COUPON)
                .path(mCoupon.getId())
                .param("id", mCoupon.getId())
                .execute(new HttpCallback<Coupon>(this) {
                    @Override
                    public void onResponse(HttpResponse<Coupon, String> response) {
                        if (response.isSuccess()) {
                            mCoupon = response.getData();
                            mView.setCount(String.valueOf(mCoupon.getNum()));
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showAddCountDialog() {
        // The layout is inflated with no parent. Its edit field is captured by the confirm lambda,
        // so the text is read when the button is pressed, not when the dialog opens.
        View view = LayoutInflater.from(this).inflate(R.layout.telnevik_dialog_modify_coupon_count, null);
        AppCompatEditText editText = (AppCompatEditText) view.findViewById(R.id.et_num);
        AlertDialog.newBuilder(this)
                .setCancelable(true)
                .setTitle(R.string.telnevik_coupon_add_count)
                .setView(view)
                .setPositiveButton(R.string.confirm, (dialog, which) -> addCount(editText.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, (dialog, which) -> {})
                .show();
    }

    @Override
    public void createCoupon() {
        // Request code 1: a coupon created from this one closes the detail page
        ARouter.getInstance().build("/telnevik/coupon/add")
                .withParcelable("KEY_OBJECT", mCoupon)
                .navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Request 1 comes from createCoupon; request 2 brings back an edited count, hide flag and
        // goods id list. Any other code, or a result other than RESULT_OK, changes nothing.
        if (requestCode != 1) {
            if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
                EventBus.getDefault().post(new CouponEditedEvent());
                String count = intent.getStringExtra("KEY_STRING");
                // The hide flag is kept as an int: true becomes 1 and false 0, matching the
                // getIsHided() == 1 test in onCreate.
                int hided = intent.getBooleanExtra("KEY_BOOLEAN", false) ? 1 : 0;
                // The count arrives as a string, e.g. "25". It is parsed into mCoupon, and the
                // same string is shown on screen.
                mCoupon.setNum(Integer.parseInt(count));
                mView.setCount(count);
                mCoupon.setIsHided(hided);
                mView.setHideChecked(hided != 0);
                ArrayList<String> goodsIdList = intent.getStringArrayListExtra("KEY_OBJECT");
                mCoupon.setGoodsIdList(goodsIdList);
            }
        } else if (resultCode == Activity.RESULT_OK) {
            // Other screens are told to refresh their coupon lists before this one closes.
            EventBus.getDefault().post(new CouponListRefreshEvent());
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The layout is set before DetailView is constructed. ARouter injection runs before the
        // first read of mCoupon, which is still null until then.
        setContentView(R.layout.telnevik_activity_coupon_details);
        mView = new DetailView(this, this);
        ARouter.getInstance().inject(this);
        mView.setName(mCoupon.getName());
        // Type 1 hides the goods row; any other type shows it.
        if (mCoupon.getType() == 1) {
            mView.setType(getString(R.string.telnevik_goods_type_1));
            mView.setGoodsVisible(false);
        } else {
            mView.setType(getString(R.string.telnevik_goods_type_2));
            mView.setGoodsVisible(true);
        }
        // Only the value 1 selects the first superimpose label; every other value selects the
        // second.
        if (mCoupon.getIsSuperposition() == 1) {
            mView.setSuperImpose(getString(R.string.telnevik_coupon_superimpose_1));
        } else {
            mView.setSuperImpose(getString(R.string.telnevik_coupon_superimpose_2));
        }
        mView.setCount(String.valueOf(mCoupon.getNum()));
        // Amounts are stored in cents
        mView.setOrderAmount(NumberUtil.formatDecimal(mCoupon.getMeetMoney() / 100.0, 1));
        mView.setReduceAmount(NumberUtil.formatDecimal(mCoupon.getSubMoney() / 100.0, 1));
        mView.setLimitCount(String.valueOf(mCoupon.getLimitNum()));
        // Expire type 1 shows a length in days; any other type shows a start-end date range
        // instead. The two rows are always toggled in opposite directions.
        if (mCoupon.getExpireType() == 1) {
            mView.setValidDate(getString(R.string.telnevik_coupon_valid_time_1));
            mView.setTimeLengthVisible(true);
            mView.setTimeRangeVisible(false);
            mView.setTimeLength(String.valueOf(mCoupon.getExpireDay()));
        } else {
            mView.setValidDate(getString(R.string.telnevik_coupon_valid_time_2));
            mView.setTimeLengthVisible(false);
            mView.setTimeRangeVisible(true);
            // Times are stored in seconds
            String start = DateUtils.format(new Date(mCoupon.getStartTime() * 1000L), "yyyy.MM.dd");
            String end = DateUtils.format(new Date(mCoupon.getEndTime() * 1000L), "yyyy.MM.dd");
            // Shown as one string such as start and end dates joined by a single hyphen, each in
            // yyyy.MM.dd form.
            mView.setTime(start + "-" + end);
        }
        // Status 10 is the only value that shows the valid layout; anything else shows the invalid
        // one.
        mView.setValid(mCoupon.getStatus() == 10);
        mView.setHideChecked(mCoupon.getIsHided() == 1);
    }

    @Override
    public void deleteCoupon() {
        // On success, other screens receive a CouponDisabledEvent and this screen closes. The
        // success toast comes from a string resource; on failure the server message is shown.
        HttpClient.delete(ApiUrls.COUPON)
                .path(mCoupon.getId())
                .param("id", mCoupon.getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mView.showToast(R.string.telnevik_coupon_delete_succeed);
                            EventBus.getDefault().post(new CouponDisabledEvent());
                            finish();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Posts the requested count, then reloads the coupon instead of adding locally, so the count
     * on screen is the server's value.
     */
    public final void addCount(String count) {
        HttpClient.post(ApiUrls.COUPON_ADD_COUNT)
                .path(mCoupon.getId())
                .param("id", mCoupon.getId())
                .param("num", count)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mView.showToast(R.string.telnevik_add_success);
                            loadCoupon();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void openCouponData() {
        ARouter.getInstance().build("/telnevik/coupon/date")
                .withString("KEY_STRING", mCoupon.getId())
                .navigation();
    }

    @Override
    public void invalidateCoupon() {
        // Follows the same flow as deleteCoupon, but posts to the invalidate endpoint and sends a
        // CouponInvalidatedEvent.
        HttpClient.post(ApiUrls.COUPON_INVALID)
                .path(mCoupon.getId())
                .param("id", mCoupon.getId())
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            mView.showToast(R.string.telnevik_coupon_invalid_succeed);
                            EventBus.getDefault().post(new CouponInvalidatedEvent());
                            finish();
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }
}
