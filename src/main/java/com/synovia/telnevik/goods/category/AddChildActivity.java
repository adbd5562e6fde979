/*
 * 商品管理-分类模块: screen that either creates a subcategory or edits one, depending on whether a
 * GoodsCategory came in the launching intent. onCreate fills the fields from the intent, then
 * builds an AddChildView presenter. The presenter's click handler calls back through
 * getPresenter(): showLoading opens the parent picker, showNameError saves and showAddSuccess
 * deletes. The picker runs with request code 1, and onActivityResult writes the chosen parent id
 * into category. A save posts a new category when category has no id and puts an update otherwise.
 * On success it returns the server's category under KEY_GOODS_CATEGORY and finishes.
 */
package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.goods.category.mvp.AddCategoryPresenter;
import app.goods.category.mvp.AddCategoryView;
import app.goods.category.mvp.DeleteChildCallback;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;

/**
 * 商品管理-分类模块-修改子分类
 */
public class AddChildActivity extends StatusBarActivity implements AddCategoryView {
    /**
     * Null right after injection means add mode. onCreate then replaces it with an empty
     * GoodsCategory, so later methods can call getId and getParentId without a null check.
     */
    public GoodsCategory category;
    /**
     * Display name of the parent: from the KEY_STRING extra when editing, or from the picker's
     * result.
     */
    public String parentName;

    public AddCategoryPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_add_child);
        // Must run before the null check below, because this is what fills category and parentName
        // from the intent.
        ARouter.getInstance().inject(this);

        view = new AddChildView(this, this);

        if (category == null) {
            category = new GoodsCategory();
            setTitle(R.string.telnevik_title_category_add_child);
            // In AddChildView, false hides the delete button, so a category that is not yet saved
            // cannot be deleted.
            view.setSaving(false);
        } else {
            setTitle(R.string.telnevik_title_category_edit_child);
            // Edit mode pre-fills the name and the parent label, and shows the delete button.
            view.addCategory(category.getName());
            view.modifyCategory(parentName);
            view.setSaving(true);
        }
    }

    @Override
    public void showLoading() {
        // A category that already has an id cannot change parent; only a new one may open the
        // picker.
        if (!TextUtils.isEmpty(category.getId())) {
            view.showToast(R.string.telnevik_category_add_child_modify_parent);
            return;
        }

        // The request code 1 here is what onActivityResult matches to accept the picked parent.
        ARouter.getInstance()
                .build("/telnevik/goods/category/select/parent")
                .navigation(this, 1);
    }

    @Override
    public void showNameError(String name) {
        // In add mode the parent id is set only by onActivityResult, so saving is refused until a
        // parent has been picked.
        if (TextUtils.isEmpty(category.getParentId())) {
            view.showToast(R.string.telnevik_category_add_child_parent_hint);
            return;
        }

        // 没有 id 时新增，否则修改
        if (TextUtils.isEmpty(category.getId())) {
            HttpCallback<GoodsCategory> callback = new HttpCallback<GoodsCategory>(this) {
                @Override
                public void onResponse(HttpResponse<GoodsCategory, String> response) {
                    if (response.isSuccess()) {
                        view.showToast(R.string.telnevik_category_add_succeed);

                        Intent intent = new Intent();
                        intent.putExtra("KEY_GOODS_CATEGORY", response.getData());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            };

            // New subcategory: parent_id comes from the picker and status is always sent as 1.
            HttpClient.post(ApiUrls.categoryAddUrl)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("parent_id", category.getParentId())
                    .param("status", 1)
                    .param("name", name)
                    .execute(callback);
        } else {
            HttpCallback<GoodsCategory> callback = new HttpCallback<GoodsCategory>(this) {
                @Override
                public void onResponse(HttpResponse<GoodsCategory, String> response) {
                    if (response.isSuccess()) {
                        view.showToast(R.string.telnevik_category_edit_succeed);

                        Intent intent = new Intent();
                        intent.putExtra("KEY_GOODS_CATEGORY", response.getData());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        view.showToast(response.getMessage());
                    }
                }
            };

            // The category id goes both into the path and into the id param; pic_url resends the
            // existing image so the update keeps it.
            HttpClient.put(ApiUrls.categoryUrl)
                    .path(category.getId())
                    .param("id", category.getId())
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("parent_id", category.getParentId())
                    .param("status", 1)
                    .param("pic_url", category.getImageUrl())
                    .param("name", name)
                    .execute(callback);
        }
    }

    @Override
    public void showAddSuccess() {
        // 显示删除对话框
        view.showConfirmDialog(R.string.title_dialog, R.string.telnevik_category_delete_child,
                v -> {
                    String categoryId = category.getId();
                    String shopId = ShopInfoManager.getInstance().getStoreId();
                    // The delete request carries id and shop_id in the URL and again as params;
                    // DeleteChildCallback handles the response.
                    HttpClient.delete(ApiUrls.categoryUrl + "/" + categoryId + "?shop_id=" + shopId).param("id", categoryId).param("shop_id", shopId).execute(new DeleteChildCallback(this, this));
                },
                v -> {
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's OK result is used, and data is read without a null check.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            GoodsCategory goodsCategory = data.getParcelableExtra("KEY_GOODS_CATEGORY");
            category.setParentId(goodsCategory.getId());
            parentName = goodsCategory.getName();

            view.modifyCategory(parentName);
        }
    }
}
