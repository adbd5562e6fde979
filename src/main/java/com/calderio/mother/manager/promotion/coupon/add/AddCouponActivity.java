/*
 * Runs the coupon-creation screen and acts as the presenter for an AddCouponView built over its
 * own layout, so the view's checked input comes back through submitCoupon. submitCoupon posts the
 * coupon fields, together with the store id and business name taken from SessionManager. On
 * success it shows a message, sets RESULT_OK and closes the screen. Goods picked on another screen
 * come back through onActivityResult and are handed to the view for display and later submission.
 */
package com.calderio.mother.manager.promotion.coupon.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSONArray;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback2;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.CouponGoods;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class AddCouponActivity extends BaseActivity implements CouponAddContract.Presenter {

    private CouponAddContract.CouponAddView presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AddCouponView's constructor uses its bound widgets straight away, so the layout has to
        // be set before the view is built.
        setContentView(R.layout.app_activity_coupon_add);
        presenter = new AddCouponView(this, this);
    }

    @Override
    public void submitCoupon(String name, int price, int limitPrice, String quality, int limit, long startTime, long endTime, int isPublic, List<CouponGoods> selectedGoods, int isPart) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.ADD_COUPON, RequestMethod.POST);
        String shopName = SessionManager.getInstance().getStoreInfo().getBusinessName();
        // amount and limit_amount are hundredths already converted by the view. The quality text
        // is sent unparsed under the key "quantity". The goods list goes as a single JSON array
        // string.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("shop_name", shopName)
                .add("name", name)
                .add("amount", price)
                .add("limit_amount", limitPrice)
                .add("quantity", quality)
                .add("everyone_limit_quantity", limit)
                .add("start_time", startTime)
                .add("end_time", endTime)
                .add("is_part", isPart)
                .add("is_public", isPublic)
                .add("items", JSONArray.toJSONString(selectedGoods));

        request(request, new HttpCallback2<String>() {
            @Override
            public void onResponse(HttpResponse<String> br) {
                if (br.isSuccess()) {
                    presenter.showMessage(R.string.app_coupon_add_success);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    presenter.showError(br.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 and the "KEY_SELECTED_GOODS" key match the ones the view uses when it
        // opens the goods picker. A null list is ignored, so the earlier selection stays.
        if (requestCode == 10 && resultCode == RESULT_OK && data != null) {
            ArrayList<CouponGoods> selectedGoods = data.getParcelableArrayListExtra("KEY_SELECTED_GOODS");
            if (selectedGoods != null) {
                presenter.showSelectedGoods(selectedGoods);
            }
        }
    }
}
