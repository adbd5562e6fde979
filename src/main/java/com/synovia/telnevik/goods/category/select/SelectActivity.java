/*
 * Lets the user tick goods categories in a two-level tree loaded for the current store and returns
 * the ticked ones to the caller. SelectView owns the widgets and forwards checkbox, confirm, menu
 * and refresh events here, and this class calls back into it to show data. The incoming selection
 * in mCategories is ticked while each response is parsed, while mSelectedList is the working
 * selection that the toggle methods edit and that confirm returns. Editing categories opens
 * another screen and reloads on return, carrying the current selection over.
 */
package com.synovia.telnevik.goods.category.select;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.goods.category.mvp.CategoryTreePresenter;
import app.goods.category.mvp.CategoryTreeView;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectActivity extends StatusBarActivity implements CategoryTreeView {

    // 已选中的分类，由 ARouter 从 Intent 的 KEY_GOODS_CATEGORY_LIST 注入
    public ArrayList<GoodsCategory> mCategories;

    /**
     * Groups from the last successful load; setExpanded and setCategorySelected index it by
     * adapter position, so it must be loaded before they run.
     */
    public List<GoodsCategory> mGoodsCategoryList;

    /**
     * Flat working selection that mixes groups and children; the toggle methods avoid duplicates
     * with contains, while the parser rebuilds it from scratch whenever mCategories is non-empty.
     */
    public ArrayList<GoodsCategory> mSelectedList = new ArrayList<>();

    /**
     * True when the server's hasChild flag equals 1; only then do group ticks cascade to children.
     */
    public boolean mHasChild;
    public CategoryTreePresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_select);

        // inject fills mCategories, which the parser of the first load reads, so inject has to run
        // before showLoading.
        mPresenter = new SelectView(this, this);

        ARouter.getInstance().inject(this);

        mPresenter.setRefreshing(true);
        showLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the edit screen opened by finishRefresh; the current selection becomes
        // mCategories so the reload re-ticks the same ids in the updated tree.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            mCategories = new ArrayList<>(mSelectedList);
            mPresenter.setRefreshing(true);
            showLoading();
        }
    }

    @Override
    public void showLoading() {
        // The list is requested for the current store's shop_id.
        RequestBuilder builder = HttpClient.get(ApiUrls.GOODS_CATEGORY_LIST);
        builder.tag(this);
        builder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        builder.converter(new JsonConverter(this, new JsonConverter.DataParser() {
            @Override
            public <S> S parse(String data, Type type) {
                // Runs while the response is converted, before onResponse, so the Wrapper reaching
                // the UI already carries checked flags.
                Wrapper wrapper = JSON.parseObject(data, type);

                // With no incoming selection nothing is ticked and mSelectedList is left as it is.
                if (mCategories != null && !mCategories.isEmpty()) {

                    boolean has = false;

                    mSelectedList = new ArrayList<>();

                    List<GoodsCategory> categories = wrapper.getCategoryList();
                    if (wrapper.getHasChild() == 1) {
                        has = true;
                    }

                    if (categories != null && !categories.isEmpty()) {
                        // Each category is matched by non-empty id against every incoming entry,
                        // so duplicate ids in mCategories add the same category twice. Example:
                        // incoming ids 5 and 7, group 5 with child 7 and hasChild 1, gives
                        // mSelectedList [group 5, child 7], both checked.
                        for (GoodsCategory category : categories) {
                            String id = category.getId();
                            for (GoodsCategory selected : mCategories) {
                                String selected_id = selected.getId();
                                if (!TextUtils.isEmpty(id) && id.equals(selected_id)) {
                                    category.setChecked(true);
                                    mSelectedList.add(category);
                                }
                            }

                            // 如果该分类下是存在子分类的，判断是否选择了子分类
                            List<GoodsCategory> children = category.getChildren();
                            // Children are matched only in child mode; with hasChild 0 a selected
                            // child id is ignored.
                            if (has && children != null && !children.isEmpty()) {
                                for (GoodsCategory child : children) {
                                    for (GoodsCategory selected : mCategories) {
                                        String child_id = child.getId();
                                        String selected_id = selected.getId();
                                        if (!TextUtils.isEmpty(child_id) && child_id.equals(selected_id)) {
                                            child.setChecked(true);
                                            mSelectedList.add(child);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return (S) wrapper;
            }
        }));
        builder.execute(new HttpCallback<Wrapper>(this) {
            @Override
            public void onResponse(HttpResponse<Wrapper, String> response) {
                if (response.isSuccess()) {
                    Wrapper wrapper = response.getData();
                    mGoodsCategoryList = wrapper.getCategoryList();
                    mHasChild = wrapper.getHasChild() == 1;

                    mPresenter.showCategories(mGoodsCategoryList, mHasChild);
                } else {
                    mPresenter.showToast(response.getMessage());
                }
                // Cleared on success and failure alike.
                mPresenter.setRefreshing(false);
            }
        });
    }

    @Override
    public void showEmpty() {
        // Confirm handler: an empty selection shows a toast and keeps the screen open.
        if (mSelectedList.isEmpty()) {
            mPresenter.showToast(R.string.telnevik_category_select_list_null);
        } else {
            // Subtrees are dropped so each category is parceled flat, without its children; the
            // activity finishes right after.
            for (GoodsCategory category : mSelectedList) {
                category.setChildren(null);
            }

            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("KEY_GOODS_CATEGORY_LIST", mSelectedList);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void finishRefresh() {
        // Request code 1 is what onActivityResult waits for before reloading.
        ARouter.getInstance().build("/telnevik/goods/category/list").navigation(this, 1);
    }

    @Override
    public void setExpanded(int groupPosition, boolean expanded) {
        GoodsCategory category = mGoodsCategoryList.get(groupPosition);
        List<GoodsCategory> children = category.getChildren();

        category.setChecked(expanded);
        if (expanded) {
            if (!mSelectedList.contains(category)) mSelectedList.add(category);
            // In child mode a tick cascades to every child. Example: a group with 3 unselected
            // children adds 4 entries.
            if (mHasChild) {
                if (children != null && !children.isEmpty()) {
                    for (GoodsCategory child : children) {
                        child.setChecked(true);
                        if (!mSelectedList.contains(child)) {
                            mSelectedList.add(child);
                        }
                    }
                }
            }
        } else {
            // Unticking removes the group and, in child mode, each child; remove(Object) matches
            // by equals.
            if (mSelectedList.contains(category)) {
                mSelectedList.remove(category);
            }
            if (mHasChild) {
                if (children != null && !children.isEmpty()) {
                    for (GoodsCategory child : children) {
                        child.setChecked(false);
                        if (mSelectedList.contains(child)) {
                            mSelectedList.remove(child);
                        }
                    }
                }
            }
        }
        // Redraws the list; SelectView ignores the position.
        mPresenter.setSortType(groupPosition);
    }

    /**
     * A group's checked flag follows its children: it is true only when every child is checked.
     * The group itself is never added to mSelectedList here; it is removed when it becomes unchecked.
     */
    @Override
    public void setCategorySelected(int groupPosition, int childPosition, boolean isChecked) {
        GoodsCategory category = mGoodsCategoryList.get(groupPosition);
        List<GoodsCategory> children = category.getChildren();
        GoodsCategory child = children.get(childPosition);

        child.setChecked(isChecked);
        if (isChecked) {
            if (!mSelectedList.contains(child)) mSelectedList.add(child);
        } else {
            if (mSelectedList.contains(child)) {
                mSelectedList.remove(child);
            }
        }

        // 遍历子分类，判断是否要选中其父分类
        boolean all_check = true;
        // all_check ends as the first unchecked child's state, or true if every child is checked.
        // Example: [checked, unchecked] gives false.
        for (GoodsCategory classifySec : children) {
            all_check = classifySec.isChecked();
            if (!all_check) break;
        }
        // Only a change in the derived parent state updates the parent and triggers a redraw.
        if (all_check != category.isChecked()) {
            category.setChecked(all_check);
            if (!all_check) mSelectedList.remove(category);
            mPresenter.setSortType(childPosition);
        }
    }
}
