/*
 * Runs the coupon goods-picking screen as an Activity. It loads the shop's goods 20 per page, lets
 * the user narrow them by category, and finishes by returning one chosen goods inside the
 * DisplayRouter it was launched with. SelectView, created in onCreate with this Activity as its
 * GoodsSearchView, owns the widgets; the methods here send HttpClient requests and push the
 * results back through view. goodsList and page are replaced by a first-page load and extended by
 * a next-page load. A pick comes either from a list row or from the search screen's result, and
 * both paths write the same routerValue before finishing.
 */
package com.synovia.telnevik.coupon.goods;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.JsonConverter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayRouterValue;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import d.j.model.ApiUrls;
import app.store.promotion.GoodsSearchPresenter;
import app.store.promotion.GoodsSearchView;
import app.store.shop.ShopInfoManager;
import app.goods.category.CategoryJsonConverter;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.collections4.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateSelectPresenter extends StatusBarActivity implements GoodsSearchView {

    public GoodsInfo presetGoods;

    public ArrayList<GoodsInfo> selectedGoodsList;

    public DisplayRouter displayRouter;

    public GoodsSearchPresenter view;
    public Page page = new Page();
    /**
     * Stays null until the first first-page load succeeds. After that it is the list that
     * next-page loads append to.
     */
    public ArrayList<GoodsInfo> goodsList;
    public boolean hasChildCategory;
    /**
     * Stays null until a category is picked, and it is sent as cid on every goods request.
     */
    public String categoryId;
    /**
     * Category list cached after the first successful fetch, so the popup is not requested again.
     */
    public ArrayList<GoodsCategory> categories;
    public DisplayRouterValue routerValue;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_coupon_select_goods);
        view = new SelectView(this, this);
        // Injection must come before the read of displayRouter below.
        ARouter.getInstance().inject(this);

        // routerValue is made to be the very object held by displayRouter. The setters used when a
        // goods is picked then change the data that is returned in KEY_DATA.
        if (displayRouter.getRouterValue() == null) {
            routerValue = new DisplayRouterValue();
            displayRouter.setRouterValue(routerValue);
        } else {
            routerValue = displayRouter.getRouterValue();
        }
        view.resetFilter();
        // Turns the spinner on for the first load. The response handler turns it off again.
        view.setFilterChecked(true);
        showSearchLoading();
    }

    @Override
    public void showResultCount(int totalCount) {
        // The index is the adapter position from SelectView, which matches goodsList because that
        // list is what was handed to showSearchResults.
        GoodsInfo selectGoods = goodsList.get(totalCount);
        if (selectGoods.isUnEnable()) {
            // 已被选择的商品不能再选择
            return;
        }
        Intent intent = new Intent();
        ArrayList<String> ids = new ArrayList<>();
        ids.add(selectGoods.getGoodsId());
        routerValue.setGoodsIds(ids);
        routerValue.setGoodsInfo(selectGoods);
        routerValue.setObjectIds(selectGoods.getGoodsId());
        // displayRouter now carries the updated routerValue. RESULT_OK and this Intent are what
        // the caller receives when the Activity finishes.
        intent.putExtra("KEY_DATA", displayRouter);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void setFilterVisible(boolean visible) {

    }

    @Override
    public void showFilterPanel() {
        // Request code 10 is the value matched in onActivityResult. The current categoryId and the
        // already selected goods go along as extras.
        ARouter.getInstance().build("/telnevik/coupon/goods/search").withInt("KEY_INTEGER", 10)
                .withString("KEY_STRING", categoryId)
                .withParcelableArrayList("KEY_LIST", selectedGoodsList).navigation(this, 10);
    }

    @Override
    public void type() {
        if (categories != null) {
            // 复用当前数据或者重新请求.
            view.showCategoryFilter(hasChildCategory, categories);
        } else {
            // Fetches the store's categories. A hasChild value of 1 selects the two-level popup
            // layout.
            HttpClient.get(ApiUrls.GOODS_CATEGORY_LIST)
                    .tag(this)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .converter(new JsonConverter(this, new CategoryJsonConverter(this)))
                    .execute(new HttpCallback2<Wrapper>(this) {
                        @Override
                        public void onResponse(HttpResponse<Wrapper, String> httpResponse) {
                            if (httpResponse.isSuccess()) {
                                Wrapper wrapper = httpResponse.getData();
                                categories = wrapper.getCategoryList();
                                hasChildCategory = wrapper.getHasChild() == 1;
                                view.showCategoryFilter(hasChildCategory, categories);
                            } else {
                                view.showToast(httpResponse.getMessage());
                            }

                            // Runs on both success and failure, so any spinner is turned off.
                            view.setFilterChecked(false);
                        }
                    });
        }
    }

    @Override
    public void showSearchLoading() {
        // Always requests page 1 with 20 items for the current categoryId.
        HttpClient.get(ApiUrls.GOODS_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("cid", categoryId)
                .param("page", 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<GoodsInfo>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<GoodsInfo>, String> httpResponse) {
                        if (httpResponse.isSuccess()) {
                            ListWrapper<GoodsInfo> wrapper = httpResponse.getData();
                            // On success the list and page are replaced. On failure only a toast
                            // appears, and the old rows and page stay.
                            goodsList = wrapper.getList();
                            page = wrapper.getPage();
                            markSelectedGoods(goodsList);
                            view.showSearchResults(goodsList, page);
                        } else {
                            view.showToast(httpResponse.getMessage());
                        }
                        view.setFilterChecked(false);
                    }
                });
    }

    @Override
    public void showSearchEmpty() {
        HttpClient.get(ApiUrls.GOODS_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("cid", categoryId)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 20)
                .execute(new HttpCallback2<ListWrapper<GoodsInfo>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<GoodsInfo>, String> httpResponse) {
                        if (httpResponse.isSuccess()) {
                            ListWrapper<GoodsInfo> wrapper = httpResponse.getData();
                            // The local goodsList hides the field of the same name, so the
                            // qualified this is needed to append to the field.
                            ArrayList<GoodsInfo> goodsList = wrapper.getList();
                            markSelectedGoods(goodsList);
                            TemplateSelectPresenter.this.goodsList.addAll(goodsList);
                            page = wrapper.getPage();
                        } else {
                            view.showToast(httpResponse.getMessage());
                        }
                        // Called on both outcomes, so the load-more footer always leaves its
                        // loading state.
                        view.loadSearchPage(page);
                    }
                });
    }

    @Override
    public void showPageProgress(int position, int leftPosition) {
        // position is the parent index, and leftPosition is the child index or -1. For example,
        // (2, 1) uses the id of child 1 of parent 2, while (2, -1) and (0, 1) both use the
        // parent's own id.
        GoodsCategory category = categories.get(position);
        String cid = category.getId();
        String tag = "";
        if (position == 0 || leftPosition == -1) {
        } else {
            tag = category.getChildren().get(leftPosition).getId();
        }
        // 有子分类 id 时优先使用子分类 id.
        categoryId = StringUtils.isNotEmpty(tag)?tag:cid;
        // Shows the spinner and reloads page 1 for the new categoryId.
        view.setFilterChecked(true);
        showSearchLoading();
    }

    @Override
    public void showSearchError() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the result of the search screen opened by showFilterPanel. A missing Intent
        // ends the method without finishing the Activity.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            // The returned KEY_GOODS is put into routerValue in the same way as a tap on a list
            // row.
            GoodsInfo selectGoods = data.getParcelableExtra("KEY_GOODS");
            Intent intent = new Intent();
            ArrayList<String> ids = new ArrayList<>();
            ids.add(selectGoods.getGoodsId());
            routerValue.setGoodsIds(ids);
            routerValue.setGoodsInfo(selectGoods);
            routerValue.setObjectIds(selectGoods.getGoodsId());
            intent.putExtra("KEY_DATA", displayRouter);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Marks goods in place before they reach the view. Ids are compared against every entry of
     * selectedGoodsList, so the cost is the number of goods times the number of selected entries.
     */
    public final void markSelectedGoods(List<GoodsInfo> goodsList) {
        // 标记已经选中的商品,不可再选
        if (CollectionUtils.isNotEmpty(goodsList) && CollectionUtils.isNotEmpty(selectedGoodsList)) {
            for (GoodsInfo goods : goodsList) {
                for (GoodsInfo selectedGoods : selectedGoodsList) {
                    if (goods.getGoodsId().equals(selectedGoods.getGoodsId())) {
                        goods.setChecked(true);
                        goods.setUnEnable(true);
                    }
                }
            }
        }

        // 标记预设选中的商品
        if (presetGoods != null) {
            // This runs after the first pass. A preset goods that also appears in
            // selectedGoodsList therefore ends up checked but enabled, so it can still be picked.
            for (GoodsInfo goods : goodsList) {
                if (TextUtils.equals(goods.getGoodsId(), presetGoods.getGoodsId())) {
                    goods.setChecked(true);
                    goods.setUnEnable(false);
                }
            }
        }
    }
}
