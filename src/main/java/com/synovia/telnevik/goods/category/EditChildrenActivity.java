/*
 * 商品管理-分类模块: screen that reorders and edits the children of one parent category, working on the
 * list category.getChildren() returns. Dragging swaps entries in children, and finishRefresh sends
 * the current order to the server as comma-separated ids. scrollTo records the row and opens the
 * subcategory screen with request code 1. onActivityResult then replaces that row or removes it.
 * Leaving the screen always reports RESULT_OK.
 */
package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.goods.category.mvp.ParentListPresenter;
import app.goods.category.mvp.ParentListView;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 商品管理-分类模块-编辑子分类
 */
public class EditChildrenActivity extends StatusBarActivity implements ParentListView {

    public GoodsCategory category;

    public ParentListPresenter view;
    public List<GoodsCategory> children;
    public int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_edit_children);
        view = new EditChildrenView(this, this);
        ARouter.getInstance().inject(this);

        // category is dereferenced directly, so this screen must be opened with a
        // KEY_GOODS_CATEGORY extra.
        children = category.getChildren();
        view.selectParent(category);
    }

    @Override
    public void finish() {
        // Every exit, including the back button, sets RESULT_OK with no data.
        setResult(Activity.RESULT_OK);
        super.finish();
    }

    @Override
    public void finishRefresh() {
        List<String> ids = new ArrayList<>();
        // The ids keep the list's current order. For example, children A,B,C after swapping 0 and
        // 1 send "B,A,C".
        for (GoodsCategory child : children) {
            ids.add(child.getId());
        }

        HttpCallback<String> callback = new HttpCallback<String>(this) {
            @Override
            public void onResponse(HttpResponse<String, String> response) {
                if (response.isSuccess()) {
                    view.showToast(R.string.telnevik_category_sort_succeed);
                } else {
                    view.showToast(response.getMessage());
                }
            }
        };

        String shopId = ShopInfoManager.getInstance().getStoreId();
        // The shop id is sent both as the path and as the id param.
        HttpClient.put(ApiUrls.categorySortUrl).path(shopId).param("id", shopId).param("ids", TextUtils.join(",", ids)).execute(callback);
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter, int fromPosition, int toPosition) {
        // The list is changed before the adapter is told, so the two stay in the same order.
        Collections.swap(children, fromPosition, toPosition);
        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void scrollTo(int position) {
        // Saved so onActivityResult knows which row the child screen was opened for.
        this.position = position;
        ARouter.getInstance()
                .build("/telnevik/goods/category/add/child")
                .withParcelable("KEY_GOODS_CATEGORY", children.get(position))
                .withString("KEY_STRING", category.getName())
                .navigation(this, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && Activity.RESULT_OK == resultCode) {
            if (data != null) {
                // A returned category replaces the row. A result with no data or no category is
                // treated as a deletion, and the row at the saved position is removed.
                GoodsCategory category = data.getParcelableExtra("KEY_GOODS_CATEGORY");
                if (category != null) {
                    children.set(position, category);
                    view.removeParent(position);
                } else {
                    children.remove(position);
                    view.editParent(position);
                }
            } else {
                children.remove(position);
                view.editParent(position);
            }
        }
    }
}
