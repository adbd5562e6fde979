/*
 * Activity for editing the shop's parent categories. It fetches them from CATEGORY_LIST, switches
 * child categories on or off through CATEGORY_CHILD_STATUS, saves drag order through CATEGORY_SORT
 * and opens the add and edit screens. It passes itself to EditParentsView as the ChildListView,
 * and it implements the same methods that view calls through getPresenter(). The categories field
 * is handed to the adapter by reference through showChildren, so changes to it (swap, remove) also
 * change the rows, and each is paired with the matching notify call. Results from the opened
 * screens come back through onActivityResult, keyed by request codes 1 and 3.
 */
package com.synovia.telnevik.goods.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;
import app.goods.category.mvp.ChildListPresenter;
import app.goods.category.mvp.ChildListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EditParentsActivity extends StatusBarActivity implements ChildListView {

    public ChildListPresenter presenter;

    public List<GoodsCategory> categories;
    /**
     * Mirrors the server's child-category status; it decides both the switch state and whether
     * setting icons show.
     */
    public boolean hasChildren;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_edit_parents);

        // EditParentsView reaches into the layout in its constructor, so setContentView must come
        // first.
        presenter = new EditParentsView(this, this);
        ARouter.getInstance().inject(this);
        // 加载数据
        presenter.setRefreshing(true);
        showLoading();
    }

    @Override
    public void showLoading() {
        // Loads all categories for the current shop. On success it stores the list and the child
        // flag and pushes both to the view; on failure it shows the server message. The spinner is
        // stopped in either case.
        HttpClient.get(ApiUrls.CATEGORY_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .execute(new HttpCallback<Wrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<Wrapper, String> response) {
                        if (response.isSuccess()) {
                            Wrapper wrapper = response.getData();
                            categories = wrapper.getCategoryList();
                            // Only a has_child value of exactly 1 counts as true; 0 or any other
                            // number counts as false.
                            hasChildren = wrapper.getHasChild() == 1;
                            presenter.showChildren(categories, hasChildren);
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void finishRefresh() {
        // Called once a drag ends, and sends the whole list in its current order, not just the
        // moved item.
        saveOrder(categories);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Asks the server to turn child categories on (status 1) or off (status 0), and takes the
        // new value only on success. The list is pushed again afterwards in both cases, which also
        // resets the switch. For example, if the user turns it on and the request fails,
        // hasChildren stays false and the switch is set back to off.
        HttpClient.post(ApiUrls.CATEGORY_CHILD_STATUS)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("status", refreshing ? 1 : 0)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            hasChildren = refreshing;
                        } else {
                            presenter.showToast(response.getMessage());
                        }

                        presenter.showChildren(categories, hasChildren);
                    }
                });
    }

    @Override
    public void setAdapter(RecyclerView.Adapter adapter, int fromPosition, int toPosition) {
        // Swaps two entries of the shared list, for example moving from 2 to 3 turns [A, B, C, D]
        // into [A, B, D, C]. notifyItemMoved then moves the row to match.
        Collections.swap(categories, fromPosition, toPosition);

        adapter.notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void scrollTo(int position) {
        // Saved so onActivityResult can find the category again when request 3 returns.
        parentPosition = position;
        ARouter.getInstance().build("/telnevik/goods/category/add/parent")
                .withParcelable("KEY_GOODS_CATEGORY", categories.get(position))
                .navigation(this, 3);
    }

    /**
     * Opens the child editor for this parent with request code 1; a RESULT_OK reply reloads the
     * whole list.
     */
    @Override
    public void selectChild(int position) {
        GoodsCategory parentCategory = categories.get(position);
        ARouter.getInstance().build("/telnevik/goods/category/edit/child")
                .withParcelable("KEY_GOODS_CATEGORY", parentCategory)
                .navigation(this, 1);
    }

    public final void saveOrder(List<GoodsCategory> categories) {
        List<String> ids = new ArrayList<>();
        // Collects the ids in list order, for example ids 7, 3 and 9 become the string "7,3,9".
        for (GoodsCategory category : categories) {
            ids.add(category.getId());
        }
        String shopId = ShopInfoManager.getInstance().getStoreId();
        // The request is tagged with the shop id, and the shop id is also sent as the "id"
        // parameter.
        HttpClient.put(ApiUrls.CATEGORY_SORT)
                .tag(shopId)
                .param("id", shopId)
                .param("ids", TextUtils.join(",", ids))
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            presenter.showToast(R.string.telnevik_category_sort_succeed);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                    }
                });
    }

    /**
     * Index into categories, which stays valid only while the list is not changed between scrollTo
     * and the result.
     */
    public int parentPosition;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 1 and 2 with RESULT_OK both reload everything from the server.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.setRefreshing(true);
            showLoading();
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            presenter.setRefreshing(true);
            showLoading();
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // A returned category updates the name and id of the entry in place and redraws that
            // row. A missing category or missing data instead deletes the entry from the list
            // before the row removal is notified.
            if (data != null) {
                GoodsCategory category = data.getParcelableExtra("KEY_DATA");
                if (category != null) {
                    GoodsCategory current = categories.get(parentPosition);
                    current.setId(category.getId());
                    current.setName(category.getName());
                    presenter.removeChild(parentPosition);
                } else {
                    categories.remove(parentPosition);
                    presenter.editChild(parentPosition);
                }
            } else {
                categories.remove(parentPosition);
                presenter.editChild(parentPosition);
            }
        }
    }

    @Override
    public void finish() {
        // Always reports RESULT_OK to the caller, whether or not anything was changed.
        setResult(RESULT_OK);
        super.finish();
    }

}
