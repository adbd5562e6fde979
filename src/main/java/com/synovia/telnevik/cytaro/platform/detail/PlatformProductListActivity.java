/*
 * Shows the list of GoodsInfo passed in the launching intent under KEY_OBJECT. It sets the layout,
 * creates a PlatformProductListView, then hands it the list.
 */
package com.synovia.telnevik.cytaro.platform.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import cytaro.confirmed.contract.PopupView;

import java.util.ArrayList;

/**
 * 描述: 商品列表
 */
public class PlatformProductListActivity extends StatusBarActivity implements PopupView {

    public PlatformProductListView listView;

    public ArrayList<GoodsInfo> goods;

    public void loadGoods() {
        listView.showGoods(goods);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_platform_product_list);

        // 初始化View
        listView = new PlatformProductListView(this, this);

        // 初始化商品列表
        goods = getIntent().getParcelableArrayListExtra("KEY_OBJECT");

        // Runs after listView and goods are set. A missing extra gives null, which the adapter
        // shows as no items.
        loadGoods();
    }
}
