/*
 * Lets the user tick goods categories and returns their ids to the caller. It loads the shop's
 * category list over HTTP, pre-checks the categories whose ids arrived in catIds, and hands the
 * list to the presenter for display. Check changes from the view come in through
 * setCategoryChecked and updateCategory, which keep each category's checked flag in step with
 * selectedIds. showLoading returns selectedIds with RESULT_OK, and showContent opens a category
 * editor whose OK result reloads the list.
 */
package com.synovia.telnevik.template.select.goods;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.telnevik.template.mvp.CategoryListPresenter;
import app.telnevik.template.mvp.CategoryListView;
import app.store.shop.ShopInfoManager;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 选择商品类别
 */
public class SelectGoodsCatActivity extends StatusBarActivity implements CategoryListView {

    public CategoryListPresenter presenter;

    /**
     * Top-level categories from the last successful load. They are null until then, and the
     * index-based update methods assume they are set.
     */
    public List<GoodsCategory> categories;
    /**
     * Whether second-level categories take part in display, pre-checking and cascading. It is set
     * from the wrapper's hasChild equal to 1.
     */
    public boolean hasChild;

    /**
     * Passed to loadCategories on every load. Nothing here changes it, and -1 tells the view to
     * expand no group.
     */
    public int expandedGroup = -1;
    /**
     * Ids currently ticked. The contains check before each add keeps duplicates out, and the order
     * is the order of ticking.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Ids to pre-check, injected from the intent. This may be null.
     */
    public ArrayList<String> catIds;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_template_goodscat);
        presenter = new SelectGoodsCatView(this, this);

        // Turns the refresh indicator on before the request. onResponse turns it off in both the
        // success and the failure branch.
        presenter.setLoading(true);
        showEmpty();
    }

    @Override
    public void showEmpty() {
        // The request runs asynchronously. categories and hasChild are replaced only on success,
        // so a failed reload keeps the previous list.
        HttpClient.get(ApiUrls.CATEGORY_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .execute(new HttpCallback2<Wrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<Wrapper, String> response) {
                        if (response.isSuccess()) {
                            Wrapper wrapper = response.getData();
                            categories = wrapper.getCategoryList();
                            hasChild = wrapper.getHasChild() == 1;
                            // Pre-checking must run before loadCategories so the adapter gets the
                            // checked flags. On a reload it marks the fresh objects again, while
                            // selectedIds keeps its earlier entries.
                            markCheckedCategories();
                            presenter.loadCategories(categories, hasChild, expandedGroup);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        presenter.setLoading(false);
                    }
                });
    }

    @Override
    public void showContent() {
        // Request code 1 matches onActivityResult, which reloads the list when the editor returns
        // OK.
        ARouter.getInstance().build("/telnevik/goods/category/list").navigation(this, 1);
    }

    /**
     * Handles a tick on a second-level item. It sets the child's flag and adds or removes its id,
     * then checks the parent only when all its children are checked. For example, with children A
     * and B, ticking A leaves the parent unchecked, and ticking B as well checks it. Only the
     * parent's flag changes here, never its id in selectedIds.
     */
    @Override
    public void updateCategory(int group, int child, boolean checked) {
        GoodsCategory first = categories.get(group);
        List<GoodsCategory> second = first.getChildren();
        second.get(child).setChecked(checked);
        if (checked) {
            if (!selectedIds.contains(second.get(child).getId())) {
                selectedIds.add(second.get(child).getId());
            }
        } else {
            if (selectedIds.contains(second.get(child).getId())) {
                selectedIds.remove(second.get(child).getId());
            }
        }
        // 遍历二级分类，更新父类状态
        boolean isChecked = true;
        for (GoodsCategory check : second) {
            if (!check.isChecked()) {
                isChecked = false;
                break;
            }
        }
        // A redraw is requested only when the parent's flag changes. The view's selectCategory
        // redraws the whole list, so the position passed in does not choose what is refreshed.
        if (isChecked != first.isChecked()) {
            first.setChecked(isChecked);
            presenter.selectCategory(child);
        }
    }

    /**
     * Handles a tick on a group. It sets the group's flag and id, and when hasChild is true and
     * children exist, it gives every child the same state and adds or removes their ids. For
     * example, unchecking a group with children A and B removes the group, A and B from
     * selectedIds.
     */
    @Override
    public void setCategoryChecked(int group, boolean checked) {
        GoodsCategory first = categories.get(group);
        List<GoodsCategory> second = first.getChildren();
        first.setChecked(checked);
        if (checked) {
            if (!selectedIds.contains(first.getId())) {
                selectedIds.add(first.getId());
            }
            // When hasChild is false, the children are left untouched even if the list contains
            // some.
            if (hasChild && second != null && !second.isEmpty()) {
                for (GoodsCategory child : second) {
                    child.setChecked(true);
                    if (!selectedIds.contains(child.getId())) {
                        selectedIds.add(child.getId());
                    }
                }
            }
        } else {
            if (selectedIds.contains(first.getId())) {
                selectedIds.remove(first.getId());
            }
            if (hasChild && second != null && !second.isEmpty()) {
                for (GoodsCategory child : second) {
                    child.setChecked(false);
                    if (selectedIds.contains(child.getId())) {
                        selectedIds.remove(child.getId());
                    }
                }
            }
        }
        // Redraws even if nothing changed, for example when the id was already present.
        presenter.selectCategory(group);
    }

    @Override
    public void showLoading() {
        // selectedIds is returned as it stands and may hold a group id together with its
        // children's ids.
        Intent data = new Intent();
        data.putStringArrayListExtra("KEY_DATA", selectedIds);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Marks every category, and every child when hasChild is true, whose id is in catIds, and adds
     * those ids to selectedIds without duplicates. It returns at once when either list is null or
     * empty. Ids in catIds that match no category never reach selectedIds, and nothing is ever
     * unchecked here.
     */
    public final void markCheckedCategories() {
        if (CollectionUtils.isEmpty(catIds) || CollectionUtils.isEmpty(categories)) return;
        for (GoodsCategory category : categories) {
            String id = category.getId();
            for (String catId : catIds) {
                // The isEmpty check comes before equals, so a null id is skipped rather than
                // throwing.
                if (!TextUtils.isEmpty(id) && id.equals(catId)) {
                    category.setChecked(true);
                    if (!selectedIds.contains(category.getId())) {
                        selectedIds.add(category.getId());
                    }
                }
            }
            List<GoodsCategory> secondCategory = category.getChildren();
            // continue keeps the parent marking done above, and children are looked at only when
            // hasChild is true and the list is non-empty.
            if (!hasChild || secondCategory == null || secondCategory.isEmpty()) continue;
            for (GoodsCategory second : secondCategory) {
                for (String catId : catIds) {
                    String secondId = second.getId();
                    if (!TextUtils.isEmpty(secondId) && secondId.equals(catId)) {
                        second.setChecked(true);
                        if (!selectedIds.contains(second.getId())) {
                            selectedIds.add(second.getId());
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the category editor triggers a reload. selectedIds is kept, and
        // catIds are marked again on the new list.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            presenter.setLoading(true);
            showEmpty();
        }
    }
}
