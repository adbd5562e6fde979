/*
 * Lets the user pick one SKU from a list. onCreate injects the list and the previous choice, marks
 * that choice as selected, then hands the list to AttrView for display. A tap reaches selectSku,
 * which returns the chosen SKU in KEY_OBJECT with RESULT_OK and closes the page.
 */
package com.synovia.telnevik.gift;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.Sku;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.gift.list.SkuSelectPresenter;
import app.gift.list.SkuSelectView;

import java.util.ArrayList;

/**
 * 商品属性
 */
public class AttrActivity extends StatusBarActivity implements SkuSelectView {

    public Sku sku;                // 当前选中的商品属性

    public ArrayList<Sku> skuList; // 商品属性列表

    public SkuSelectPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle onSave) {
        super.onCreate(onSave);
        // Comes before markSelectedSku and showSkus, which both read the injected fields.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_gift_attr);
        presenter = new AttrView(this, this);
        // Marking comes before showSkus, so the list is handed over with the flag already set.
        markSelectedSku();
        presenter.showSkus(skuList);
    }

    /**
     * 标注已经选择的商品属性
     */
    public final void markSelectedSku() {
        if (sku == null) {
            return;
        }
        // SKUs are matched by id with TextUtils.equals, so two null ids count as equal; only the
        // first match is marked.
        for (Sku sku : skuList) {
            if (TextUtils.equals(sku.getSkuId(), this.sku.getSkuId())) {
                sku.setSelected(true);
                break;
            }
        }
    }

    @Override
    public void selectSku(int position) {
        // position indexes skuList directly, so the rows must appear in the same order as the list
        // passed to showSkus.
        Sku sku = skuList.get(position);
        Intent data = new Intent();
        data.putExtra("KEY_OBJECT", sku);
        setResult(RESULT_OK, data);
        finish();
    }

}
