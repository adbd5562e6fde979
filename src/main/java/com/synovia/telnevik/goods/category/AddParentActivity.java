/*
 * 商品管理-分类模块: screen that adds or edits a top-level category, depending on whether category was
 * injected. AddParentView routes the save button to setCategoryName and the delete button to
 * showModifySuccess. A save either posts a new category or puts an update. On success it returns
 * the server's category under KEY_DATA with RESULT_OK and finishes; on failure it shows the server
 * message.
 */
package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.goods.category.mvp.DeleteParentCallback;
import app.goods.category.mvp.ModifyCategoryView;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;

/**
 * 商品管理-分类模块-修改父分类
 */
public class AddParentActivity extends StatusBarActivity implements ModifyCategoryView {

    public GoodsCategory category;

    public AddParentView view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_add_parent);
        // The view is built before injection here, which is safe because the AddParentView
        // constructor never reads category.
        view = new AddParentView(this, this);
        ARouter.getInstance().inject(this);

        // The delete button is shown only when a category came in, which keeps showModifySuccess
        // from running with a null category.
        if (category != null) {
            view.setName(category.getName());
            view.setDeleteVisible(true);
        } else {
            view.setDeleteVisible(false);
        }
    }

    @Override
    public void showModifySuccess() {
        view.showConfirmDialog(R.string.title_dialog, R.string.telnevik_category_delete_child,
                v -> {
                    String categoryId = category.getId();
                    String shopId = ShopInfoManager.getInstance().getStoreId();

                    // Sends id and shop_id in the URL and as params; DeleteParentCallback handles
                    // the response.
                    HttpClient.delete(ApiUrls.categoryUrl + "/" + categoryId + "?shop_id=" + shopId).param("id", categoryId).param("shop_id", shopId).execute(new DeleteParentCallback(this, this));
                },
                v -> {
                });
    }

    @Override
    public void setCategoryName(String name) {
        // A non-null category means edit mode, which updates by id; otherwise a new category is
        // created.
        if (category != null) {
            editCategory(name);
        } else {
            addCategory(name);
        }
    }

    public final void addCategory(String name) {
        HttpCallback<GoodsCategory> callback = new HttpCallback<GoodsCategory>(this) {
            @Override
            public void onResponse(HttpResponse<GoodsCategory, String> response) {
                if (response.isSuccess()) {
                    view.showToast(R.string.telnevik_category_add_succeed);

                    Intent intent = new Intent();
                    // This screen returns its result under KEY_DATA, while the subcategory screen
                    // uses KEY_GOODS_CATEGORY.
                    intent.putExtra("KEY_DATA", response.getData());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    view.showToast(response.getMessage());
                }
            }
        };

        // parent_id is fixed at 0 here, whereas the subcategory screen sends the picked parent's
        // id.
        HttpClient.post(ApiUrls.categoryAddUrl)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("parent_id", 0)
                .param("status", 1)
                .param("name", name)
                .execute(callback);
    }

    public final void editCategory(String name) {
        HttpCallback<GoodsCategory> callback = new HttpCallback<GoodsCategory>(this) {
            @Override
            public void onResponse(HttpResponse<GoodsCategory, String> response) {
                if (response.isSuccess()) {
                    view.showToast(R.string.telnevik_category_edit_succeed);

                    Intent intent = new Intent();
                    intent.putExtra("KEY_DATA", response.getData());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    view.showToast(response.getMessage());
                }
            }
        };

        // Unlike the subcategory update, this sends neither parent_id nor pic_url.
        HttpClient.put(ApiUrls.categoryUrl)
                .path(category.getId())
                .param("id", category.getId())
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("status", 1)
                .param("name", name)
                .execute(callback);
    }
}
