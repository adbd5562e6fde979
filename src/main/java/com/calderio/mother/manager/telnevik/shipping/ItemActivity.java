/*
 * Shows one shipping entry and lets the user edit it, add to it, remove its sub items and save it.
 * The entry's first sub item is shown on its own as the shipping info and the rest as a list. The
 * activity therefore keeps a copy of the list without that first element, whose positions are one
 * less than in the entry. Editing and adding open other screens with request codes 1 and 2, whose
 * results replace shipping and rebuild the display.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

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

public class ItemActivity extends BaseActivity implements ShippingContract.ItemActivityListener {

    private ShippingContract.ItemViewBase itemView;

    /**
     * Filled by ARouter injection from the KEY_SHIPPING extra; package visible so the injector can
     * assign it.
     */
    Shipping shipping;

    private List<SubItem> mSubItemList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_shipping_item);

        itemView = new ItemView(this, this);

        // Injection has to come before setup, which reads shipping straight away.
        ARouter.getInstance().inject(this);

        setup();
    }

    /**
     * Rebuilds mSubItemList from scratch on every call, so running it again after a result does
     * not pile up old entries; it needs at least one sub item, as remove(0) throws
     * IndexOutOfBoundsException on an empty list.
     */
    private void setup() {

        itemView.setTitle(shipping.getName());

        mSubItemList = new ArrayList<>();

        mSubItemList.addAll(shipping.getSubItemList());

        itemView.showShippingInfo(shipping.getName(), mSubItemList.remove(0));

        itemView.showSubItemList(mSubItemList);
    }

    @Override
    public void openEditor() {
        ARouter.getInstance()
                .build("/telnevik/shipping/item/edit")
                .withParcelable("KEY_SHIPPING", shipping)
                .navigation(this, 1);
    }

    @Override
    public void removeSubItem(int position) {

        // Example: with entry items [A, B, C] this list holds [B, C]; position 1 removes C here
        // and index 2 from the entry below, keeping both lists in step.
        mSubItemList.remove(position);

        // 因为 adapter 里排除了首项，所以删除的 item 索引需要 +1
        shipping.getSubItemList().remove(position + 1);

        itemView.notifySubItemRemoved(position);
    }

    @Override
    public void addItem() {
        ARouter.getInstance().build("/telnevik/shipping/item/sub")
                .withParcelable("KEY_SHIPPING", shipping)
                .navigation(this, 2);
    }

    @Override
    public void saveShipping() {
        ShippingRequest request = new ShippingRequest(ApiUrls.SHIPPING, RequestMethod.PUT);

        String id = shipping.getId();

        request.path(id)
                .add("id", id)
                .add("shop_id", SessionManager.getInstance().getStoreId())
                .add("name", shipping.getName())
                .add("valuation", 0)
                .add("fee_json_str", JSON.toJSONString(shipping.getSubItemList()));

        // On success the server's Shipping, not the local field, goes back to the caller under
        // KEY_SHIPPING and the screen closes; on failure the server message is shown and the
        // screen stays open.
        request(request, new HttpCallback<Shipping>() {
            @Override
            public void onResponse(HttpResponse<Shipping> response) {
                if (response.isSuccess()) {

                    itemView.showSuccess(R.string.telnevik_shipping_item_sub_save_succeed);

                    Shipping shipping = response.get();

                    Intent result = new Intent();

                    result.putExtra("KEY_SHIPPING", shipping);

                    setResult(RESULT_OK, result);

                    finish();

                } else {
                    itemView.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 1:

                if (resultCode == RESULT_OK) {

                    shipping = data.getParcelableExtra("KEY_SHIPPING");

                    // 不需要 finish
                    setup();

                    itemView.showMessage(R.string.telnevik_shipping_item_sub_edit);
                }

                break;
            case 2:

                if (resultCode == RESULT_OK) {

                    shipping = data.getParcelableExtra("KEY_SHIPPING");

                    // 不需要 finish
                    setup();

                    itemView.showMessage(R.string.telnevik_shipping_item_sub_edit);
                }

                break;
            default:
                break;
        }
    }
}
