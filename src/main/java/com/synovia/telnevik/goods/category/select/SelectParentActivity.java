/*
 * Shows the current store's categories as a flat list and returns the tapped one to the caller
 * under KEY_GOODS_CATEGORY. SelectParentView owns the widgets and forwards refresh, row taps and
 * the add button here; the add button opens a create screen whose result is appended to the list
 * without a reload.
 */
package com.synovia.telnevik.goods.category.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.goods.category.mvp.CategoryGridView;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectParentActivity extends StatusBarActivity implements CategoryGridView {

    public SelectParentView mView;
    /**
     * Backing list for row positions; null until a load succeeds or a category is added.
     */
    public List<GoodsCategory> categories;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_select_parent);

        mView = new SelectParentView(this, this);

        mView.setRefreshing(true);
        showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 3 matches showEmpty. With no list yet, a one-item list is created and bound
        // in full; otherwise the new category is appended and only its row, at size - 1, is
        // announced.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            GoodsCategory category = data.getParcelableExtra("KEY_DATA");
            if (categories == null) {
                categories = new ArrayList<>();
                categories.add(category);
                mView.setData(categories);
            } else {
                categories.add(category);
                mView.notifyItemInserted(categories.size() - 1);
            }
        }
    }

    @Override
    public void showLoading() {
        RequestBuilder params = HttpClient.get(ApiUrls.GOODS_CATEGORY_LIST);
        params.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        params.execute(new HttpCallback<Wrapper>(this) {
            @Override
            public void onResponse(HttpResponse<Wrapper, String> response) {
                if (response.isSuccess()) {
                    Wrapper wrapper = response.getData();
                    // A successful reload replaces the whole list, including categories appended
                    // since the last load.
                    categories = wrapper.getCategoryList();
                    mView.setData(categories);
                } else {
                    mView.showToast(response.getMessage());
                }
                // Cleared on success and failure alike.
                mView.setRefreshing(false);
            }
        });
    }

    @Override
    public void showEmpty() {
        ARouter.getInstance().build("/telnevik/goods/category/add/parent").navigation(this, 3);
    }

    @Override
    public void selectCategory(int position) {
        // The adapter's row position is used directly as the index into categories.
        GoodsCategory category = categories.get(position);

        Intent intent = new Intent();
        intent.putExtra("KEY_GOODS_CATEGORY", category);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
