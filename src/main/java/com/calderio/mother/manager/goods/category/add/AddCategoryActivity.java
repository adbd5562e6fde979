/*
 * Screen for creating a goods category, acting as presenter for AddCategoryView. topLevel,
 * injected from the intent, decides whether a parent category is required. The parent and an
 * optional goods list are picked on other screens and come back through onActivityResult.
 * saveCategory validates the input and posts the new category; on success bindGoodsAndFinish moves
 * the picked goods into it, then sets RESULT_OK and closes.
 */
package com.calderio.mother.manager.goods.category.add;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

public class AddCategoryActivity extends BaseActivity implements AddCategoryContract.AddCategoryPresenter {

    private AddCategoryContract.AddCategoryBaseView view;
    /**
     * Package-visible so the ARouter injector can set it; stays false, meaning a sub-category,
     * unless the intent says otherwise.
     */
    boolean topLevel;
    /**
     * Chosen parent; null until the parent selector returns RESULT_OK.
     */
    private GoodsCategory parentCategory;
    /**
     * Goods picked for the new category; null until the goods selector returns RESULT_OK.
     */
    private List<GoodsInfo> mGoodsInfoList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_category_add);
        // Injection must run before topLevel is read two lines below.
        ARouter.getInstance().inject(this);
        view = new AddCategoryView(this, this);
        // Top-level categories take no parent, so the parent row is hidden for them.
        view.setParentLayoutVisible(!topLevel);
    }

    @Override
    public void openParentSelector() {
        // Request code 1 routes the selector's result to the parent case in onActivityResult.
        ARouter.getInstance().build("/app/goods/category/select/parent").navigation(this, 1);
    }

    @Override
    public void openGoodsSelector() {
        // Request code 2 routes the selector's result to the goods case in onActivityResult.
        ARouter.getInstance().build("/app/goods/category/select/goods").navigation(this, 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // parent category picked
            case 1:
                if (resultCode == RESULT_OK) {
                    // The picked parent arrives as a Parcelable under GOODS_CATEGORY.
                    parentCategory = data.getParcelableExtra("GOODS_CATEGORY");
                    view.setParentName(parentCategory.getName());
                }
                break;
            // goods picked
            case 2:
                if (resultCode == RESULT_OK) {
                    // Replaces any earlier selection rather than merging with it.
                    mGoodsInfoList = data.getParcelableArrayListExtra("GOODS_LIST");
                    view.setGoodsCount(mGoodsInfoList.size());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void saveCategory(String name, boolean isShow) {
        // Checks run in order: an empty or null name first, then a missing parent for a
        // sub-category; the request is sent only when both pass.
        if (TextUtils.isEmpty(name)) {
            view.showNameError();
        } else if (!topLevel && parentCategory == null) {
            view.showErrorMessage(R.string.app_category_parent_null);
        } else {
            HttpRequest<GoodsCategory> request = new HttpRequest<>(ApiUrls.CATEGORY_ADD, RequestMethod.POST, GoodsCategory.class);
            // The show switch maps to status 1 when on and 0 when off.
            request.add("shop_id", SessionManager.getInstance().getStoreId())
                    .add("name", name)
                    .add("status", isShow ? 1 : 0);
            // parent_id is sent only for sub-categories, and the check above ensures
            // parentCategory is set on this path.
            if (!topLevel) {
                request.add("parent_id", parentCategory.getId());
            }
            request(request, new HttpCallback<GoodsCategory>() {
                @Override
                public void onResponse(HttpResponse<GoodsCategory> response) {
                    if (response.isSuccess()) {
                        GoodsCategory category = response.get();
                        // The created category from the response supplies the cid the goods are
                        // moved into.
                        bindGoodsAndFinish(category);
                    } else {
                        view.showError(response.getMessage());
                    }
                }
            });
        }
    }

    // Moves the selected goods into the new category, then closes the screen
    private void bindGoodsAndFinish(GoodsCategory category) {
        // With no goods picked, the else branch closes the screen right after the category is
        // created.
        if (mGoodsInfoList != null && mGoodsInfoList.size() > 0) {
            List<String> mIdList = new ArrayList<>();
            for (GoodsInfo goodsInfo : mGoodsInfoList) {
                mIdList.add(goodsInfo.getId());
            }
            HttpRequest2 httpRequest = new HttpRequest2(ApiUrls.GOODS_CATEGORY_UPDATE, RequestMethod.PUT);
            // Ids are joined with commas, so goods 12 and 15 become item_id=12,15.
            httpRequest.add("shop_id", SessionManager.getInstance().getStoreId())
                    .add("item_id", TextUtils.join(",", mIdList))
                    .add("cid", category.getId());
            // Unlike saveCategory, this adds parent_id based only on whether a parent was picked,
            // not on topLevel.
            if (parentCategory != null) {
                httpRequest.add("parent_id", parentCategory.getId());
            }
            request(httpRequest, new HttpCallback<String>() {
                @Override
                public void onResponse(HttpResponse<String> response) {
                    if (response.isSuccess()) {
                        view.showMessage(R.string.app_category_add_succeed);
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        // On this path the category created above remains, the screen stays open
                        // and no result is set.
                        view.showError(response.getMessage());
                    }
                }
            });
        } else {
            view.showMessage(R.string.app_category_add_succeed);
            setResult(RESULT_OK);
            finish();
        }
    }
}
