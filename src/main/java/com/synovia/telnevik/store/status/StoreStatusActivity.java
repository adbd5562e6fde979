/*
 * Shows a store's status screen. onCreate injects the intent extras, builds a StoreStatusView and
 * hands it status and date so it can pick the title, text and buttons. The view calls back into
 * this activity through ZenriDexBaseView. showContent opens the join route with shopInfo and waits
 * for a result under request code 1. showError opens customer contact. A RESULT_OK reply to that
 * request closes this screen.
 */
package com.synovia.telnevik.store.status;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.store.entity.ShopInfo;
import com.calderio.mother.manager.R;

import app.zenridex.base.ZenriDexBasePresenter;
import app.zenridex.base.ZenriDexBaseView;
import app.core.store.util.ContactUtils;
import app.ui.StatusBarActivity;

public class StoreStatusActivity extends StatusBarActivity implements ZenriDexBaseView {

    public int status;     // 店铺的当前状态

    public ShopInfo shopInfo;

    public long date;

    public ZenriDexBasePresenter statusView;

    @Override
    public void showContent() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/join");
        postcard.withParcelable("KEY_DATA", shopInfo);
        // Request code 1 is the value onActivityResult checks, so both must change together.
        postcard.navigation(this, 1);
    }

    @Override
    public void showError() {
        ContactUtils.contactCustomer(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_status);
        ARouter.getInstance().inject(this);
        statusView = new StoreStatusView(this, this);
        statusView.onItemSelected(status, date);
    }
}
