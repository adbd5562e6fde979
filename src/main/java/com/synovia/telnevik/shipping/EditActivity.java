/*
 * Creates or edits a shipping fee setting made of a name and a list of ShippingItem rows. A first
 * row with an empty area ID string stands for all areas. When an existing setting has more than
 * one row, that first row is moved into headItem and the rest are listed. Picking areas opens the
 * area screen through ARouter, and onActivityResult applies its result. Saving checks every row,
 * puts a default row back at index 0 when needed, and sends PUT for an existing id or POST for a
 * new one.
 */
package com.synovia.telnevik.shipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.shipping.entity.Area;
import com.synovia.telnevik.shipping.entity.Shipping;
import com.synovia.telnevik.shipping.entity.ShippingItem;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.shipping.presenter.ShippingItemPresenter;
import app.shipping.presenter.ShippingItemView;
import app.shipping.convert.ShippingConverter;
import app.store.shop.ShopInfoManager;
import app.util.NumberUtil;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 发货设置-编辑
 */
public class EditActivity extends StatusBarActivity implements ShippingItemView {

    /**
     * onActivityResult checks this request code to recognise results from the area screen.
     */
    private static final int REQUEST_AREA = 1;
    public ShippingItemPresenter editView;
    public Shipping shipping;
    /**
     * Row taken off the front of an existing list in onCreate; showShippingInfo puts it back as
     * the default row when no first weight is passed in.
     */
    public ShippingItem headItem;
    /**
     * Index of the row whose areas are being picked, kept until onActivityResult writes the result
     * into that row.
     */
    public int currentPosition;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_shipping_edit);

        editView = new EditView(this, this);

        ARouter.getInstance().inject(this);
        if (shipping == null) {
            // A new setting starts with one empty row, which has no area IDs and so acts as the
            // default row.
            shipping = new Shipping();
            ArrayList<ShippingItem> itemList = new ArrayList<>();
            itemList.add(new ShippingItem());
            shipping.setItemList(itemList);
            editView.handleItems(itemList);
            // Posted to the decor view so that it runs on a later main-thread pass, after onCreate
            // returns.
            getWindow().getDecorView().post(() -> editView.setRefreshing(false));
            setTitle(R.string.telnevik_title_activity_shipping_item_add);
        } else {
            editView.setKeyword(shipping.getName());
            List<ShippingItem> itemList = shipping.getItemList();
            editView.handleItems(itemList);
            // With two or more rows, for example three, the first is removed into headItem and
            // shown separately, leaving two rows listed; a single row stays listed as it is.
            if (CollectionUtils.isNotEmpty(itemList) && itemList.size() > 1) {
                getWindow().getDecorView().post(() -> {
                    editView.setRefreshing(true);
                    headItem = itemList.remove(0);
                    editView.handleItem(headItem);
                });
            } else {
                getWindow().getDecorView().post(() -> editView.setRefreshing(false));
            }
            setTitle(R.string.telnevik_title_activity_shipping_item_edit);
        }
    }

    @Override
    public void showSelectedCount(int position) {
        currentPosition = position;
        ArrayList<ShippingItem> items = shipping.getItemList();
        // The area screen starts with select-all on when the first row has no area IDs, and it
        // enables select-all only for position 0.
        boolean selectAll = TextUtils.isEmpty(items.get(0).getAreaIdString());
        ShippingItem item = items.get(position);
        // The whole list goes as JSON through withObject, the row as a parcelable and the position
        // as KEY_INTEGER, matching the keys that AreaActivity's injector reads.
        ARouter.getInstance().build("/telnevik/shipping/area")
                .withObject("KEY_DATA", items)
                .withParcelable("KEY_OBJECT", item)
                .withBoolean("KEY_BOOLEAN", selectAll)
                .withInt("KEY_INTEGER", position)
                .navigation(this, REQUEST_AREA);
    }

    @Override
    public void showPageIndex(int position) {
        shipping.getItemList().remove(position);
        editView.changeFilter(position);
    }

    @Override
    public void dismissLoading() {
        List<ShippingItem> itemList = shipping.getItemList();
        // A row can be added only once the first row has areas; while the first row is the
        // all-areas row, no more rows are added.
        if (!TextUtils.isEmpty(itemList.get(0).getAreaIdString())) {
            itemList.add(new ShippingItem());
            editView.changeSort(itemList.size() - 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_AREA && resultCode == Activity.RESULT_OK) {
            // KEY_BOOLEAN true means select-all, which clears the row's area strings. Otherwise
            // the returned areas are joined; for example, IDs 11 and 12 with names A and B give
            // "11,12" and "A,B".
            boolean selectAll = data.getBooleanExtra("KEY_BOOLEAN", false);
            if (!selectAll) {
                List<Area> selectedAreas = data.getParcelableArrayListExtra("KEY_DATA");
                List<String> ids = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (Area area : selectedAreas) {
                    ids.add(area.getId());
                    names.add(area.getName());
                }
                String areaIds = TextUtils.join(",", ids);
                String areaNames = TextUtils.join(",", names);
                ShippingItem item = shipping.getItemList().get(currentPosition);
                item.setAreaIdString(areaIds);
                item.setAreaNameString(areaNames);
                editView.changeStatus(currentPosition);
                // Passes the same flag onCreate uses: true after specific areas are set, false
                // after select-all.
                editView.setRefreshing(true);
            } else {
                ShippingItem item = shipping.getItemList().get(currentPosition);
                item.setAreaIdString("");
                item.setAreaNameString("");
                editView.changeStatus(currentPosition);
                editView.setRefreshing(false);
            }
        }
    }

    @Override
    public void showShippingInfo(String name, String first, String firstAmount, String other, String otherAmount) {
        List<ShippingItem> itemList = shipping.getItemList();

        // Every row must pass each check; the first failure shows a toast and nothing is sent.
        // Area IDs are required only when there is more than one row.
        for (ShippingItem item : itemList) {
            if (itemList.size() > 1 && StringUtils.isEmpty(item.getAreaIdString())) {
                editView.showToast(R.string.telnevik_shipping_area_hint);
                return;
            }
            if (NumberUtil.parseInt(item.getFirstWeight()) == 0) {
                editView.showToast(R.string.telnevik_shipping_first_hint);
                return;
            }
            // A first amount that parses to 0 is rejected, while the extra amount is only required
            // to be non-empty, so a zero extra fee is allowed.
            if (NumberUtil.parseCents(item.getFirstAmount()) == 0) {
                editView.showToast(R.string.telnevik_shipping_first_amount_hint);
                return;
            }
            if (NumberUtil.parseInt(item.getPlusWeight()) == 0) {
                editView.showToast(R.string.telnevik_shipping_other_hint);
                return;
            }
            if (StringUtils.isEmpty(item.getPlusAmount())) {
                editView.showToast(R.string.telnevik_shipping_other_amount_hint);
                return;
            }
        }
        // When the first listed row has areas, a default row is put at index 0. It is built from
        // the passed values if a first weight is given, or else it is the saved headItem; with
        // neither, saving stops.
        if (!TextUtils.isEmpty(itemList.get(0).getAreaIdString())) {
            ShippingItem item = new ShippingItem();
            if (!TextUtils.isEmpty(first)) {
                item.setFirstWeight(first);
                item.setFirstAmount(firstAmount);
                item.setPlusWeight(other);
                item.setPlusAmount(otherAmount);
            } else if (headItem != null) {
                item = headItem;
            } else {
                editView.showToast(R.string.telnevik_shipping_first_hint);
                return;
            }
            // Copies the list before inserting, so the screen's own list stays without the default
            // row if the request fails and the user edits again.
            itemList = new ArrayList<>(itemList);
            itemList.add(0,item);
        }

        String shippingId = shipping.getId();
        // A non-empty id updates the setting by PUT with the id in the path; otherwise POST
        // creates one. Both send valuation 0 and the rows as fastjson text in fee_json_str.
        if (StringUtils.isNoneEmpty(shippingId)) {
            HttpClient.put(ApiUrls.SHIPPING)
                    .path(shippingId)
                    .param("id", shippingId)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("name", name)
                    .param("valuation", 0)
                    .param("fee_json_str", JSON.toJSONString(itemList))
                    .converter(new JsonConverter(this, new ShippingConverter()))
                    .execute(new HttpCallback<Shipping>(this) {
                        @Override
                        public void onResponse(HttpResponse<Shipping, String> response) {
                            if (response.isSuccess()) {
                                Shipping shipping = response.getData();
                                finishWithResult(shipping);
                            } else {
                                editView.showToast(response.getMessage());
                            }
                        }
                    });
        } else {
            HttpClient.post(ApiUrls.SHIPPING)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("name", name)
                    .param("valuation", 0)
                    .param("fee_json_str", JSON.toJSONString(itemList))
                    .converter(new JsonConverter(this, new ShippingConverter()))
                    .execute(new HttpCallback<Shipping>(this) {
                        @Override
                        public void onResponse(HttpResponse<Shipping, String> response) {
                            if (response.isSuccess()) {
                                Shipping shipping = response.getData();
                                finishWithResult(shipping);
                            } else {
                                editView.showToast(response.getMessage());
                            }
                        }
                    });
        }
    }

    /**
     * Returns the Shipping sent back by the server under KEY_SHIPPING and closes the screen.
     */
    public final void finishWithResult(Shipping shipping) {
        Intent intent = new Intent();
        intent.putExtra("KEY_SHIPPING", shipping);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
