/*
 * Shows an existing coupon for editing and submits the change. ARouter.inject fills coupon from
 * the launching intent, then onCreate pushes its fields into the EditView, which calls back into
 * showLoading, isSwitchOn and setSwitchState on user clicks. The goods picker opened by
 * showLoading answers through onActivityResult and replaces coupon's goods ids. setSwitchState
 * later sends those ids in a PUT request and, on success, returns the result to the caller.
 */
package com.synovia.telnevik.coupon.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import app.store.promotion.SettingSwitchPresenter;
import app.store.promotion.SettingSwitchView;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.util.DateUtils;
import app.util.NumberUtil;
import com.synovia.telnevik.coupon.entity.Coupon;
import com.calderio.mother.manager.R;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.Date;

public class EditPresenter extends StatusBarActivity implements SettingSwitchView {

    /**
     * Filled by ARouter injection in onCreate; each other method reads it, so none may run before
     * injection.
     */
    public Coupon coupon;

    public SettingSwitchPresenter view;

    // Opens the goods picker with the coupon's current goods
    @Override
    public void showLoading() {
        // Request code 1 is what onActivityResult checks; the current ids go under "KEY_OBJECT",
        // the same key the picker's answer is read from.
        ARouter.getInstance().build("/telnevik/coupon/goods/select")
                .withStringArrayList("KEY_OBJECT", coupon.getGoodsIdList())
                .withInt("KEY_GOODS_TYPE", 10)
                .withInt("KEY_INTEGER", 50)
                .navigation(this, 1);
    }

    @Override
    public boolean isSwitchOn(String editNum) {
        // True means the input is rejected because the new count is below the current one: with
        // num 100, "80" gives true while "100" or "120" gives false.
        return Integer.valueOf(editNum) < coupon.getNum();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only the picker's confirmed answer changes the list; a cancelled pick keeps the coupon's
        // goods as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> idList = data.getStringArrayListExtra("KEY_OBJECT");
            coupon.setGoodsIdList(idList);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_edit);

        view = new EditView(this, this);

        // Injection must come before every coupon read below, or they all fail on a null coupon;
        // EditView needs no coupon, so it is built first.
        ARouter.getInstance().inject(this);

        // 优惠券名称
        view.setUnit(coupon.getName());

        // 适用商品
        if (coupon.getType() == 1) {
            view.setAction(getString(R.string.telnevik_goods_type_1));
            view.setVisible(false);
        } else {
            view.setAction(getString(R.string.telnevik_goods_type_2));
            view.setVisible(true);
        }

        // 是否可叠加使用
        if (coupon.getIsSuperposition() == 1) {
            view.setNote(getString(R.string.telnevik_coupon_superimpose_1));
        } else {
            view.setNote(getString(R.string.telnevik_coupon_superimpose_2));
        }

        // 优惠券数量
        view.setTitle(String.valueOf(coupon.getNum()));

        // 订单金额
        view.setIcon(NumberUtil.formatDecimal(coupon.getMeetMoney() / 100d, 1));

        // 减免金额
        view.setLabel(NumberUtil.formatDecimal(coupon.getSubMoney() / 100d, 1));

        // 个人限领张数
        view.setValue(String.valueOf(coupon.getLimitNum()));

        // Expire type 1 means a day count: setEnabled shows its row and setChecked hides the
        // date-range row; other types reverse both and show a start-end range.
        if (coupon.getExpireType() == 1) {
            view.setHint(getString(R.string.telnevik_coupon_valid_time_1));
            view.setEnabled(true);
            view.setChecked(false);
            view.setSubtitle(String.valueOf(coupon.getExpireDay()));
        } else {
            view.setHint(getString(R.string.telnevik_coupon_valid_time_2));
            view.setEnabled(false);
            view.setChecked(true);
            // Times are read as seconds; the 1000L factor makes the product a long, so a value
            // such as 1,700,000,000 seconds does not overflow int.
            String beginTime = DateUtils.format(new Date(coupon.getStartTime() * 1000L), "yyyy.MM.dd");
            String endTime = DateUtils.format(new Date(coupon.getEndTime() * 1000L), "yyyy.MM.dd");
            view.setExtra(beginTime + "-" + endTime);
        }

        // 是否隐藏优惠券
        view.setSwitchEnabled(coupon.getIsHided() == 1);
    }

    /**
     * Sends the edit. new_goods_ids is an empty string when the coupon has no goods ids; otherwise
     * ids are comma-joined, e.g. ["3","7"] becomes "3,7".
     */
    @Override
    public void setSwitchState(final String editNum, final boolean hided) {
        ArrayList<String> goodsIds = coupon.getGoodsIdList();
        String newGoodsIds = "";
        if (CollectionUtils.isNotEmpty(goodsIds)) {
            newGoodsIds = TextUtils.join(",", goodsIds);
        }
        // The coupon id goes both into the URL path and into the request parameters; the hidden
        // flag travels as 1 or 0.
        HttpClient.put(ApiUrls.EDIT_COUPON)
                .path(coupon.getId())
                .param("id", coupon.getId())
                .param("new_goods_ids", newGoodsIds)
                .param("edit_num", editNum)
                .param("is_hided", hided ? 1 : 0)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        // On success the caller gets the submitted count, goods ids and hidden
                        // flag, then the screen closes; on failure the server message is toasted
                        // and the screen stays open for another try.
                        if (response.isSuccess()) {
                            EditPresenter.this.view.showToast(R.string.telnevik_coupon_edit_succeed);
                            Intent intent = new Intent();
                            intent.putExtra("KEY_STRING", editNum);
                            intent.putExtra("KEY_OBJECT", goodsIds);
                            intent.putExtra("KEY_BOOLEAN", hided);
                            EditPresenter.this.setResult(Activity.RESULT_OK, intent);
                            if (hided) {
                                Analytics.trackCouponHide();
                            }
                            EditPresenter.this.finish();
                        } else {
                            EditPresenter.this.view.showToast(response.getMessage());
                        }
                    }
                });
    }
}
