/*
 * Lets the user pick goods categories from a two-level tree fetched from the server and returns
 * the picks to the caller. onCreate injects the Intent extras, then showLoading requests the
 * category list, converts it with CategoryTreeConverter seeded by the incoming mInputList, and
 * hands the groups to SelectCateBaseView. Check changes from the view arrive in
 * setCategorySelected, which keeps selectedCategories within maxCount. showEmpty finishes the
 * screen with that list as the result. selectedCategories is shared by these methods and is
 * replaced on every successful load.
 */
package com.synovia.telnevik.goods.category.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.JsonConverter;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.goods.category.mvp.CategoryPickerPresenter;
import app.goods.category.mvp.CategoryPickerView;
import goods.category.tree.CategoryTreeConverter;

import java.util.ArrayList;
import java.util.List;

public class SelectCateBaseActivity extends StatusBarActivity implements CategoryPickerView {

    public List<GoodsCategory> mInputList;

    public int maxCount;

    public CategoryPickerPresenter presenter;

    public List<GoodsCategory> categories;
    public ArrayList<GoodsCategory> selectedCategories = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_category_base_select);
        presenter = new SelectCateBaseView(this, this);

        // Injection must come before the lines below, which read maxCount and, through
        // showLoading, mInputList.
        ARouter.getInstance().inject(this);
        // The confirm menu item is shown only when maxCount is greater than 1.
        presenter.setRefreshing(maxCount > 1);
        presenter.setLoadingMore(true);
        showLoading();
    }

    @Override
    public void showLoading() {
        List<GoodsCategory> inputCategories = new ArrayList<>();
        RequestBuilder builder = HttpClient.get(ApiUrls.CATEGORY_LIST);
        // inputCategories is passed to the converter together with mInputList; whatever it holds
        // once the response arrives becomes the new selection.
        builder.converter(new JsonConverter(this, new CategoryTreeConverter(mInputList, inputCategories)));
        builder.execute(new HttpCallback2<List<GoodsCategory>>(this) {
                    @Override
                    public void onResponse(HttpResponse<List<GoodsCategory>, String> response) {
                        if (response.isSuccess()) {
                            categories = response.getData();
                            presenter.showCategories(categories);
                            selectedCategories = new ArrayList<>(inputCategories);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // The refresh indicator is cleared on failure as well as on success.
                        presenter.setLoadingMore(false);
                    }
                });
    }

    @Override
    public void showEmpty() {
        // An empty selection keeps the screen open with a hint; otherwise the list goes back under
        // KEY_OBJECT with RESULT_OK.
        if (selectedCategories.isEmpty()) {
            presenter.showToast(R.string.telnevik_goods_cate_select_little);
        } else {
            Intent intent = new Intent();
            intent.putParcelableArrayListExtra("KEY_OBJECT", selectedCategories);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void setCategorySelected(int groupPosition, int childPosition, boolean checked) {
        // Only new checks are limited. With maxCount 3 and three already chosen, checking a fourth
        // shows the toast, leaves the category unchanged and refreshes the list, so the box is
        // redrawn from the model.
        if (checked && selectedCategories.size() >= maxCount) {
            // 选择的数量超过最大限制
            presenter.showToast(getString(R.string.telnevik_goods_cate_select_much, maxCount));
            presenter.updateCount(groupPosition, childPosition);
        } else {
            GoodsCategory category = categories.get(groupPosition).getChildren().get(childPosition);
            category.setChecked(checked);

            if (checked) {
                // The contains checks keep the list free of duplicates when a row reports the same
                // state twice.
                if (!selectedCategories.contains(category)) {
                    selectedCategories.add(category);
                }
            } else {
                if (selectedCategories.contains(category)) {
                    selectedCategories.remove(category);
                }
            }

            // With a limit of one, a single check ends the screen at once; unchecking leaves the
            // list empty, so showEmpty only shows the hint.
            if (maxCount == 1) {
                showEmpty();
            }
        }
    }
}
