/*
 * Collects a new customer's nickname, phone and a list of baby records, then posts them to the
 * add-customer endpoint. The activity owns the baby list, and the `view` field (an
 * AddCustomerView) draws it and sends user actions back through the BabyInfoView callbacks:
 * showEmpty opens the baby editor for a new entry, showSelected opens it for an existing index,
 * showPage deletes one, and showBabyName submits the form. The editor replies through
 * onActivityResult under request code 10, where a KEY_INDEX of -1 means append and any other index
 * means replace.
 */
package com.synovia.telnevik.store.customer.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.telnevik.store.entity.BabyInfo;
import com.synovia.telnevik.store.entity.NewCustomer;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.store.shop.ShopInfoManager;
import app.customer.baby.BabyInfoPresenter;
import app.customer.baby.BabyInfoView;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

public class AddCustomerActivity extends StatusBarActivity implements BabyInfoView {

    /**
     * Created in onCreate; every redraw and toast goes through it.
     */
    public BabyInfoPresenter view;

    /**
     * Sole copy of the baby list; the row views are rebuilt from it after each change, so list
     * indices and row positions stay aligned.
     */
    public List<BabyInfo> babyInfos = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_customer_add);
        // The activity is passed twice, as the host Activity and as the BabyInfoView that receives
        // the view's callbacks.
        view = new AddCustomerView(this, this);
    }

    @Override
    public void showEmpty() {
        // No KEY_INDEX is sent, so a result from this launch usually carries none and getIntExtra
        // falls back to -1, which appends.
        ARouter.getInstance().build("/telnevik/customer/baby/add")
                .navigation(this, 10);
    }

    @Override
    public void showPage(int position) {
        // Removal shifts later entries down, so redrawing at once keeps each row's position equal
        // to its index; deleting 0 from [A, B] leaves B at 0.
        babyInfos.remove(position);
        view.showBabyInfos(babyInfos);
    }

    @Override
    public void showBabyName(String customerNickName, String phone) {
        // The whole list goes as one JSON string in the "babys" parameter; an empty list is sent
        // as "[]".
        String json = JSON.toJSONString(babyInfos);

        HttpClient.post(ApiUrls.ADD_CUSTOMER).tag(this)
                .param("nick_name", customerNickName)
                .param("mobile", phone)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("babys", json)
                .execute(new HttpCallback2<NewCustomer>(this) {
                    @Override
                    public void onResponse(HttpResponse<NewCustomer, String> response) {
                        if (response.isSuccess()) {
                            NewCustomer newCustomer = response.getData();
                            // A value of 1 means a new record was created: report RESULT_OK and
                            // close. Otherwise the customer already existed, so open its detail
                            // page by user id and close without setting a result, leaving the
                            // caller with RESULT_CANCELED.
                            if (newCustomer.getIsNew() == 1) {
                                AddCustomerActivity.this.view.showToast(R.string.telnevik_add_success);
                                AddCustomerActivity.this.setResult(Activity.RESULT_OK);
                                AddCustomerActivity.this.finish();
                            } else {
                                Postcard p = ARouter.getInstance().build("/telnevik/customer/list/detail");
                                p.withString("KEY_CUSTOMER_ID", newCustomer.getUserId());
                                p.navigation();
                                AddCustomerActivity.this.finish();
                            }
                        } else {
                            // On failure the server message is shown and the form stays open, so
                            // the user can retry.
                            AddCustomerActivity.this.view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showSelected(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/customer/baby/add")
                .withInt("KEY_INDEX", position);
        // The current entry goes to the editor for prefill, and its index goes with it so the
        // result can replace the same slot.
        postcard.withParcelable("KEY_DATA", babyInfos.get(position));
        postcard.navigation(this, 10);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor or a result with no Intent changes nothing.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            BabyInfo babyInfo = data.getParcelableExtra("KEY_DATA");
            int index = data.getIntExtra("KEY_INDEX", -1);
            if (babyInfo != null) {
                if (index == -1) {
                    babyInfos.add(babyInfo);
                } else {
                    // Replaces in place; the index must still be inside the list, which holds
                    // because the rows are redrawn after each delete.
                    babyInfos.set(index, babyInfo);
                }
                view.showBabyInfos(babyInfos);
            }
        }
    }
}
