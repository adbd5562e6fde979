/*
 * Shows the gift list handed over by the router: onCreate injects the extras, sets the layout,
 * builds a GiftCheckView presenter and passes it the injected gifts.
 */
package com.synovia.telnevik.gift;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.gift.entity.Gift;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.gift.list.GiftListView;
import app.gift.list.GiftListPresenter;

import java.util.ArrayList;

public class GiftActivity extends StatusBarActivity implements GiftListView {

    public ArrayList<Gift> gifts;

    public GiftListPresenter checkView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before showGiftList below, because injection is what fills gifts.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_activity_gift);

        checkView = new GiftCheckView(this, this);

        checkView.showGiftList(gifts);
    }
}
