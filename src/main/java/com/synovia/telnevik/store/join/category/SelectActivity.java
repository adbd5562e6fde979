/*
 * Fetches the store category list, shows it through a SelectView, and returns the category the
 * user picks to the calling screen. onCreate builds the SelectView with this activity as its
 * router, turns on the refresh spinner and starts the request. The response fills categories,
 * which the two selection callbacks then index. Either callback ends the screen with RESULT_OK and
 * the chosen StoreCategory under "KEY_OBJECT".
 */
package com.synovia.telnevik.store.join.category;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.store.join.entity.StoreCategory;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.store.category.CategoryListPresenter;
import app.store.category.CategoryListView;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.SimpleActivity;

import java.util.List;

/**
 * 选择商铺分类界面
 *
 * @see SelectView
 */
public class SelectActivity extends SimpleActivity implements CategoryListView {

    public CategoryListPresenter presenter;
    /**
     * The same list is handed to the adapter, so adapter positions index it directly; it stays
     * null until the first successful response.
     */
    public List<StoreCategory> categories;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_store_category_select);
        presenter = new SelectView(this, this);
        presenter.setLoading(true);
        showCategories();
    }

    @Override
    public void showCategoryCount(int position) {
        // Reached for a top-level category with no children; position is its group index.
        StoreCategory category = categories.get(position);

        Intent intent = new Intent();
        intent.putExtra("KEY_OBJECT", category);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void onCategoryChanged(int parentPosition, int position) {
        // Example: parentPosition 1 and position 0 return the first child of the second group.
        StoreCategory category = categories.get(parentPosition).getChildren().get(position);

        Intent intent = new Intent();
        intent.putExtra("KEY_OBJECT", category);
        setResult(RESULT_OK, intent);

        finish();
    }

    @Override
    public void showCategories() {
        HttpClient.get(ApiUrls.STORE_CATEGORY_LIST).execute(new HttpCallback<List<StoreCategory>>(this) {
            @Override
            public void onResponse(HttpResponse<List<StoreCategory>, String> response) {
                // On failure categories keeps its previous value and the message is shown as a
                // toast; the spinner is turned off in both cases.
                if (response.isSuccess()) {
                    categories = response.getData();
                    presenter.showCategories(categories);
                } else {
                    presenter.showToast(response.getMessage());
                }

                presenter.setLoading(false);
            }
        });
    }
}
