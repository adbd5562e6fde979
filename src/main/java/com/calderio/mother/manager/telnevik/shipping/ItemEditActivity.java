/*
 * Edits the name and first sub item of a shipping entry, or creates a new entry when none was
 * passed in. After validation, save either replaces the first sub item of the existing entry and
 * sends it with PUT, or builds a one-item list and sends it with POST. Either way the server's
 * reply goes back to the caller under KEY_SHIPPING and the screen closes.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.shipping.request.ShippingRequest;
import com.calderio.mother.manager.telnevik.shipping.entity.Shipping;
import com.calderio.mother.manager.telnevik.shipping.entity.SubItem;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class ItemEditActivity extends BaseActivity implements ShippingContract.ItemEditActivityListener {

    /**
     * Null means add mode; set by ARouter injection before onCreate picks the title and fills the
     * form.
     */
    Shipping shipping;

    private ShippingContract.ItemEditViewBase itemView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_shipping_item_edit);

        itemView = new ItemEditView(this, this);

        ARouter.getInstance().inject(this);

        // Edit mode prefills the form from the first sub item, so a passed entry must have at
        // least one.
        if (shipping != null) {

            itemView.setTitle(R.string.telnevik_title_activity_shipping_item_edit);

            itemView.showItem(shipping.getName(), shipping.getSubItemList().get(0));

        } else {
            itemView.setTitle(R.string.telnevik_title_activity_shipping_item_add);
        }
    }

    @Override
    public void save(String name, String firstWeight, String firstAmount,
                     String otherWeight, String otherAmount) {

        // Checks run in field order and stop at the first empty field, so each tap reports one
        // problem. A name error appears on the input itself, the others as messages.
        // TextUtils.isEmpty treats only null and zero length as empty, so a value made only of
        // spaces passes.
        if (TextUtils.isEmpty(name)) {
            itemView.showNameError();
        } else if (TextUtils.isEmpty(firstWeight)) {
            // 首重不能为空
            itemView.showMessage(R.string.telnevik_shipping_first_weight_null);
        } else if (TextUtils.isEmpty(firstAmount)) {
            // 首费不能为空
            itemView.showMessage(R.string.telnevik_shipping_first_amount_null);
        } else if (TextUtils.isEmpty(otherWeight)) {
            // 续重不能为空
            itemView.showMessage(R.string.telnevik_shipping_other_weight_null);
        } else if (TextUtils.isEmpty(otherAmount)) {
            // 续费不能为空
            itemView.showMessage(R.string.telnevik_shipping_other_amount_null);
        } else {
            // 提交数据
            SubItem subItem = new SubItem();

            subItem.setFirstWeight(firstWeight);

            subItem.setFirstAmount(firstAmount);

            subItem.setOtherWeight(otherWeight);

            subItem.setOtherAmount(otherAmount);

            if (shipping != null) {

                List<SubItem> itemList = shipping.getSubItemList();

                // Replaces element 0 of the entry's list and leaves later sub items as they are,
                // and that same list is what gets sent; [A, B, C] becomes [A', B, C].
                itemList.set(0, subItem);

                ShippingRequest request = new ShippingRequest(ApiUrls.SHIPPING, RequestMethod.PUT);

                String id = shipping.getId();

                // The id goes into both the URL path and the body; valuation is always sent as 0.
                request.path(id)
                        .add("id", id)
                        .add("shop_id", SessionManager.getInstance().getStoreId())
                        .add("name", name)
                        .add("valuation", 0)
                        .add("fee_json_str", JSON.toJSONString(itemList));

                request(request, new HttpCallback<Shipping>() {
                    @Override
                    public void onResponse(HttpResponse<Shipping> response) {
                        if (response.isSuccess()) {

                            Shipping shipping = response.get();

                            returnResult(shipping);

                        } else {
                            itemView.showError(response.getMessage());
                        }
                    }
                });

            } else {

                // A new entry starts with the form's sub item as its only element.
                List<SubItem> itemList = new ArrayList<>();

                itemList.add(subItem);

                ShippingRequest request = new ShippingRequest(ApiUrls.SHIPPING, RequestMethod.POST);

                request.add("shop_id", SessionManager.getInstance().getStoreId())
                        .add("name", name)
                        .add("valuation", 0)
                        .add("fee_json_str", JSON.toJSONString(itemList));

                request(request, new HttpCallback<Shipping>() {
                    @Override
                    public void onResponse(HttpResponse<Shipping> response) {
                        if (response.isSuccess()) {

                            Shipping shipping = response.get();

                            returnResult(shipping);

                        } else {
                            itemView.showError(response.getMessage());
                        }
                    }
                });
            }
        }
    }

    /**
     * Shared by both branches: hands the server's Shipping back with RESULT_OK, which ItemActivity
     * reads in onActivityResult, then closes.
     */
    private void returnResult(Shipping shipping) {

        Intent result = new Intent();

        result.putExtra("KEY_SHIPPING", shipping);

        setResult(RESULT_OK, result);

        finish();
    }
}
