/*
 * Shows one goods category read-only. It takes the category and its parent's name from the
 * launching Intent, has CheckCategoryView draw them, and asks the server for the item ids under
 * the category so it can show their count. The edit menu opens the edit page for a result. A
 * returned category replaces the held one, is redrawn, is passed back to this activity's own
 * caller, and has its count reloaded. Tapping the goods row opens the goods list for the category.
 */
package com.calderio.mother.manager.goods.category.check;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import app.util.JsonUtil;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class CheckCategoryActivity extends BaseActivity implements CheckCategoryContract.CheckCategoryListener {

    /**
     * Not private because CheckCategoryActivity$$ARouter$$Autowired assigns these fields directly.
     */
    String parentName;
    GoodsCategory goodsCategory;

    private CheckCategoryContract.CheckCategoryBaseView presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_category_check);

        // Must run before bindCategory and loadGoodsCount below, since both read the injected
        // fields.
        ARouter.getInstance().inject(this);

        // The view takes this activity as its listener, so menu and row clicks come back here as
        // openEditPage and openGoodsList.
        presenter = new CheckCategoryView(this, this);
        presenter.bindCategory(parentName, goodsCategory);
        loadGoodsCount();
    }

    private void loadGoodsCount() {
        HttpRequest2 request = new HttpRequest2(ApiUrls.CATEGORY_ITEM_IDS, RequestMethod.GET);
        // The count is the size of the returned id list, not a server-side total: ids
        // ["a","b","c"] show "3".
        request.add("seller_cid", goodsCategory.getId());
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    List<String> list = JsonUtil.parseList(response.get(), String.class);
                    // A null parse result and an empty list both show "0".
                    if (list != null && list.size() != 0) {
                        presenter.setGoodsCount(Integer.toString(list.size()));
                    } else {
                        presenter.setGoodsCount("0");
                    }
                } else {
                    // On failure the count text becomes a message string instead of a number.
                    presenter.setGoodsCount(getString(R.string.app_category_count_failed));
                }
            }
        });
    }

    @Override
    public void openGoodsList() {
        ARouter.getInstance().build("/app/goods/category/goods")
                .withString("KEY_TITLE", goodsCategory.getName())
                .withString("KEY_STRING", goodsCategory.getId())
                .navigation();
    }

    @Override
    public void openEditPage() {
        // Request code 1 is matched in onActivityResult below.
        ARouter.getInstance().build("/app/goods/category/edit")
                .withParcelable("GOODS_CATEGORY", goodsCategory)
                .navigation(this, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                // A cancelled edit leaves the shown category and count unchanged.
                if (resultCode == RESULT_OK) {
                    goodsCategory = data.getParcelableExtra("GOODS_CATEGORY");
                    presenter.bindCategory(parentName, goodsCategory);
                    // Forwards the same result Intent, so this screen's caller also receives the
                    // edited category.
                    setResult(RESULT_OK, data);
                    // Reloaded because the edit may have changed which items belong to the
                    // category.
                    loadGoodsCount();
                }
                break;
        }
    }
}
