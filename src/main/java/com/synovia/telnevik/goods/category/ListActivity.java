/*
 * Shows the shop's goods categories and sends each user action to another screen. The activity is
 * the CategoryEditView callback of a ListView presenter it creates: showLoading fetches the list
 * over HTTP and hands it to presenter.showCategories, and the stored categories list maps group
 * and child positions from the presenter back to items. When a screen opened for a result returns
 * RESULT_OK, the activity passes that result on to its own caller and then reloads or appends.
 */
package com.synovia.telnevik.goods.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.goods.category.mvp.CategoryEditPresenter;
import app.goods.category.mvp.CategoryEditView;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import java.util.ArrayList;
import java.util.List;

public class ListActivity extends StatusBarActivity implements CategoryEditView {

    // Request codes of the screens opened from this list
    private static final int EDIT_CATEGORY_REQUEST_CODE = 1;
    private static final int ADD_CHILD_REQUEST_CODE = 2;
    private static final int ADD_PARENT_REQUEST_CODE = 3;

    public CategoryEditPresenter presenter;
    /**
     * Last list loaded or extended here; selectItem and notifyItemChanged index into it with
     * adapter positions, so it must match what is shown.
     */
    public List<GoodsCategory> categories;
    /**
     * True only when the server flag is_children_category_open is 1; reused when a locally added
     * parent is displayed.
     */
    public boolean showChildren;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_list);

        // The activity is passed as both host and callback, so presenter events arrive in the
        // methods below.
        presenter = new ListView(this, this);
        presenter.setRefreshing(true);
        showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case ADD_PARENT_REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    GoodsCategory goodsCategory = data.getParcelableExtra("KEY_DATA");
                    if (goodsCategory == null) return;
                    // A null or empty list goes through showCategories so the presenter swaps the
                    // empty view for the list; otherwise the item is appended and only a redraw is
                    // requested, e.g. with three categories the new one lands at index 3 and
                    // setSortType(3) runs.
                    if (categories == null || categories.isEmpty()) {
                        categories = new ArrayList<>();
                        categories.add(goodsCategory);
                        presenter.showCategories(categories, showChildren);
                    } else {
                        categories.add(goodsCategory);
                        presenter.setSortType(categories.size() - 1);
                    }
                }
                break;
            case EDIT_CATEGORY_REQUEST_CODE:
            case ADD_CHILD_REQUEST_CODE:
                // Nothing is read from data for these codes; the whole list is reloaded from the
                // server instead.
                if (resultCode == RESULT_OK) {
                    setResult(RESULT_OK);
                    presenter.setRefreshing(true);
                    showLoading();
                }
                break;
        }
    }

    @Override
    public void selectItem(int position) {
        GoodsCategory goodsCategory = categories.get(position);
        ARouter.getInstance().build("/telnevik/goods/category/goods/check")
                .withString("KEY_STRING", goodsCategory.getId())
                .navigation();
    }

    @Override
    public void notifyItemChanged(int position, int childPosition) {
        // childPosition indexes the children of group position, so a child tap opens the goods
        // check screen keyed by that child's id.
        GoodsCategory goodsCategory = categories.get(position).getChildren().get(childPosition);
        ARouter.getInstance().build("/telnevik/goods/category/goods/check")
                .withString("KEY_STRING", goodsCategory.getId())
                .navigation();
    }

    @Override
    public void edit() {
        ARouter.getInstance().build("/telnevik/goods/category/edit/parent")
                .navigation(this, EDIT_CATEGORY_REQUEST_CODE);
    }

    @Override
    public void showEmpty() {
        ARouter.getInstance().build("/telnevik/goods/category/add/parent")
                .navigation(this, ADD_PARENT_REQUEST_CODE);
    }

    @Override
    public void showDeleteDialog() {
        ARouter.getInstance().build("/telnevik/goods/category/add/child")
                .navigation(this, ADD_CHILD_REQUEST_CODE);
    }

    @Override
    public void showLoading() {
        // On success this replaces categories and showChildren, on failure it shows the server
        // message, and either way it stops the refresh spinner that callers start.
        HttpClient.get(ApiUrls.GOODS_CATEGORY_LIST).tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .execute(new HttpCallback<Wrapper>(this) {
            @Override
            public void onResponse(HttpResponse<Wrapper, String> response) {
                if (response.isSuccess()) {
                    Wrapper wrapper = response.getData();
                    categories = wrapper.getCategoryList();
                    showChildren = wrapper.getHasChild() == 1;
                    presenter.showCategories(categories, showChildren);
                } else {
                    presenter.showToast(response.getMessage());
                }

                presenter.setRefreshing(false);
            }
        });
    }
}
