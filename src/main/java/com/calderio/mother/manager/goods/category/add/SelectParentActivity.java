/*
 * Loads the shop's category list and returns one chosen category as the parent for a new category,
 * under the extra "GOODS_CATEGORY" with RESULT_OK. It is the presenter for SelectParentView: it
 * fetches the list on create and on pull-to-refresh and maps a tapped position back to a category.
 * A category with children is returned at once. A leaf is returned only after a server check finds
 * no goods in it; otherwise a toast says it can't be picked.
 */
package com.calderio.mother.manager.goods.category.add;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.ListRequest;
import app.util.JsonUtil;
import com.calderio.mother.manager.goods.category.entity.GoodsCategory;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

// 选择上级分类
public class SelectParentActivity extends BaseActivity implements
        AddCategoryContract.ParentSelectPresenter {

    /**
     * Set in onCreate after the layout is in place and used by every network callback below.
     */
    private AddCategoryContract.BaseParentSelectView view;
    /**
     * Null until the first successful load; onCategoryClick indexes into it, so positions must
     * come from the list that was drawn from this same object.
     */
    private List<GoodsCategory> mCategoryList;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_activity_category_select_parent);
        view = new SelectParentView(this, this);
        view.showRefresh(true);
        // 请求网络
        refresh();
    }

    @Override
    public void refresh() {
        ListRequest<GoodsCategory> request = new ListRequest<>(ApiUrls.CATEGORY_LIST, RequestMethod.GET, GoodsCategory.class);
        // The shop id comes from the current session; the status and list values are sent as fixed
        // parameters.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("status", 1).add("list", 1);
        request(request, new HttpCallback<List<GoodsCategory>>(){
            @Override
            public void onResponse(HttpResponse<List<GoodsCategory>> response) {
                if (response.isSuccess()) {
                    // 成功
                    mCategoryList = response.get();
                    view.showCategories(mCategoryList);
                } else {
                    // On failure the footer is marked empty and the server message is shown; the
                    // spinner is stopped in both cases.
                    view.showEmpty();
                    view.showError(response.getMessage());
                }
                view.showRefresh(false);
            }
        }, false);
    }

    @Override
    public void onCategoryClick(int position) {
        final GoodsCategory category = mCategoryList.get(position);
        List<GoodsCategory> childCategory = category.getChildren();
        if (childCategory == null || childCategory.isEmpty()) {
            // 没有下级菜单，请求是否有商品
            validateParent(category);
        } else {
            // 有下级菜单，直接返回
            Intent intent = new Intent();
            intent.putExtra("GOODS_CATEGORY", category);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    // 验证是否有商品
    private void validateParent(final GoodsCategory category) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.CATEGORY_GOODS, RequestMethod.GET);
        request.add("seller_cid", category.getId());
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (response.isSuccess()) {
                    List<String> goodsId = JsonUtil.parseList(response.get(), String.class);
                    // A null parse result is treated like an empty list, so the leaf is accepted
                    // as a parent.
                    if (goodsId == null || goodsId.size() == 0) {
                        // 没有商品，直接返回父节点
                        Intent intent = new Intent();
                        intent.putExtra("GOODS_CATEGORY", category);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else if (goodsId.size() > 0) {
                        // 已经有商品，提示
                        view.showToast(R.string.app_category_parent_invalid);
                    }
                } else {
                    // 返回数据异常
                    view.showError(response.getMessage());
                }
            }
        });
    }
}
