/*
 * Lets the user pick one goods item for a promotion and hands it to the matching publish screen.
 * The screen object built in onCreate calls back into this activity's view-interface methods.
 * finishPage restarts paging, showLoading fetches the next page for the current category,
 * showEmpty opens the category filter, updateSelectedCount changes category and reloads,
 * hideLoading opens search and showTotalCount picks a listed item. mActivityType picks both the
 * goods endpoint and the publish route. mPage and mGoodsList carry paging state between requests.
 */
package com.synovia.telnevik.activity.select;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.activity.select.SelectGoodsPresenter2;
import app.goods.category.CategoryJsonConverter;
import app.store.shop.ShopInfoManager;
import com.synovia.http.JsonConverter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.goods.category.Wrapper;
import com.synovia.telnevik.goods.entity.GoodsCategory;
import com.calderio.mother.manager.R;

import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动 选择商品
 */
public class SelectGoodsActivity extends StatusBarActivity implements app.activity.select.SelectGoodsView {

    /**
     * Promotion type from the launching intent: 40 selects the award goods endpoint and award
     * search, and each of 10, 20, 30, 40 and 50 maps to a publish route.
     */
    public int mActivityType;

    /**
     * 分类列表
     */
    public ArrayList<GoodsCategory> mCategoryList;

    /**
     * 是否存在子分类
     */
    public boolean mHasChild;

    /**
     * Screen object built with this activity as its callback target, so list, menu and popup
     * events come back to the methods below.
     */
    public SelectGoodsPresenter2 mGoodsView;

    /**
     * Goods shown so far: a first page replaces it and each later page is appended.
     */
    public List<ActivityGoods> mGoodsList;

    /**
     * Category filter sent as cid; it stays null until a category is chosen in the popup.
     */
    public String mCategoryId;

    /**
     * Paging cursor: each request asks for getCurrentPage() + 1, so a current page of 0 means page
     * 1 is fetched next.
     */
    public Page mPage = new Page();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the screen object is built, because that constructor configures
        // the list and refresh widgets.
        setContentView(R.layout.telnevik_activity_zalvifen_select_goods);

        // Injection runs before the first load so showLoading already sees the promotion type when
        // it picks an endpoint.
        ARouter.getInstance().inject(this);
        mGoodsView = new SelectGoodsView(this, this);

        // Turns the refresh spinner on for the initial load; the response callback turns it off.
        mGoodsView.onRefreshChanged(true);
        finishPage();
    }

    /**
     * Opens the category filter; the list is fetched once and kept in mCategoryList, so later
     * calls reuse it without a request.
     */
    @Override
    public void showEmpty() {
        if (mCategoryList != null) {
            mGoodsView.loadCategories(mHasChild, mCategoryList);

        } else {
            HttpClient.get(ApiUrls.CATEGORY_LIST)
                    .tag(this)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .converter(new JsonConverter(this, new CategoryJsonConverter(this)))
                    .execute(new HttpCallback2<Wrapper>(this) {
                        @Override
                        public void onResponse(HttpResponse<Wrapper, String> response) {
                            if (response.isSuccess()) {
                                Wrapper result = response.getData();

                                mCategoryList = result.getCategoryList();
                                // A hasChild value of 1 selects the two-column parent/child popup;
                                // any other value selects the single grid.
                                mHasChild = result.getHasChild() == 1;

                                mGoodsView.loadCategories(mHasChild, mCategoryList);

                            } else {
                                mGoodsView.showToast(response.getMessage());
                            }
                            // Runs on success and failure alike, so the spinner is cleared either
                            // way.
                            mGoodsView.onRefreshChanged(false);
                        }
                    });
        }
    }

    /**
     * Restarts paging: with the current page at 0 the next request asks for page 1, and that
     * response replaces the list rather than appending.
     */
    @Override
    public void finishPage() {
        mPage.setCurrentPage(0);
        showLoading();
    }

    @Override
    public void showLoading() {
        // Type 40 lists goods from the award endpoint by shop_id; every other type uses the goods
        // endpoint with the store id in both the path and the id parameter.
        if (mActivityType == 40) {

            HttpClient.get(ApiUrls.AWARD_GOODS_LIST)
                    .tag(this)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("cid", mCategoryId)
                    .param("page", mPage.getCurrentPage() + 1)
                    .param("expand", "skus") //展开 sku 对象
                    .execute(new HttpCallback2<ListWrapper<ActivityGoods>>(this) {
                        @Override
                        public void onResponse(HttpResponse<ListWrapper<ActivityGoods>, String> response) {
                            if (response.isSuccess()) {
                                ListWrapper<ActivityGoods> list = response.getData();
                                ArrayList<ActivityGoods> goodsList = list.getList();

                                // When present, the server's page replaces the local one, so the next
                                // request is based on the page just returned.
                                Page page = list.getPage();
                                // With a server page, current page 1 marks a fresh list; without
                                // one, a local page still at 0 does. Example: after a refresh the
                                // request is for page 1, the server answers current page 1, so the
                                // list is replaced.
                                boolean firstPage = page == null ? mPage.getCurrentPage() == 0
                                        : page.getCurrentPage() == 1;
                                if (page != null) {
                                    mPage = page;
                                }
                                if (firstPage) {
                                    mGoodsList = goodsList;
                                } else {
                                    mGoodsList.addAll(goodsList);
                                }

                                // The whole accumulated list goes to the adapter, not just the new
                                // page.
                                mGoodsView.loadSelectedGoods(mGoodsList);

                                // More pages remain while pageCount exceeds the current page; for
                                // example, pageCount 3 with current page 2 allows one more load.
                                // With no server page, load-more is switched off.
                                mGoodsView.loadGoodsList(mGoodsList.isEmpty(), (page == null ? false
                                        : (mPage.getPageCount() > mPage.getCurrentPage())));

                            } else {
                                mGoodsView.showToast(response.getMessage());
                            }
                            mGoodsView.onRefreshChanged(false);
                        }
                    });

        } else {

            // Same paging flow as the award branch; only the endpoint and the store parameters
            // differ.
            HttpClient.get(ApiUrls.GOODS_LIST)
                    .tag(this)
                    .path(ShopInfoManager.getInstance().getStoreId())
                    .param("id", ShopInfoManager.getInstance().getStoreId())
                    .param("cid", mCategoryId)
                    .param("page", mPage.getCurrentPage() + 1)
                    .param("expand", "skus") //展开 sku 对象
                    .execute(new HttpCallback2<ListWrapper<ActivityGoods>>(this) {
                        @Override
                        public void onResponse(HttpResponse<ListWrapper<ActivityGoods>, String> response) {
                            if (response.isSuccess()) {
                                ListWrapper<ActivityGoods> list = response.getData();
                                ArrayList<ActivityGoods> goodsList = list.getList();

                                Page page = list.getPage();
                                boolean firstPage = page == null ? mPage.getCurrentPage() == 0
                                        : page.getCurrentPage() == 1;
                                if (page != null) {
                                    mPage = page;
                                }
                                if (firstPage) {
                                    mGoodsList = goodsList;
                                } else {
                                    mGoodsList.addAll(goodsList);
                                }

                                mGoodsView.loadSelectedGoods(mGoodsList);

                                mGoodsView.loadGoodsList(mGoodsList.isEmpty(), (page == null ? false
                                        : (mPage.getPageCount() > mPage.getCurrentPage())));

                            } else {
                                mGoodsView.showToast(response.getMessage());
                            }
                            mGoodsView.onRefreshChanged(false);
                        }
                    });
        }
    }

    /**
     * Opens goods search for a result: request code 30 is what onActivityResult checks, and
     * KEY_INTEGER carries 40 for award promotions and 0 for every other type.
     */
    @Override
    public void hideLoading() {
        //搜索商品
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/goods/search")
                .withInt("KEY_INTEGER", mActivityType == 40 ? 40 : 0);

        postcard.navigation(this, 30);
    }

    /**
     * Turns a popup selection into the cid filter and reloads from page 1. Parent index 0 or a
     * children value of -1 uses the parent id; otherwise the child at that index is used. Example:
     * parentIndex 2 and children 1 give the second child of the third category, and an empty child
     * id falls back to the parent.
     */
    @Override
    public void updateSelectedCount(int parentIndex, int children) {
        GoodsCategory parentCategory = mCategoryList.get(parentIndex);

        String parentId = parentCategory.getId();
        String childrenId = "";
        if (parentIndex != 0 && children != -1) {//非第一个分类且选中了子分类
            childrenId = parentCategory.getChildren().get(children).getId();
        }

        if (StringUtils.isNotEmpty(childrenId)) {
            mCategoryId = childrenId;
        } else {
            mCategoryId = parentId;
        }

        mGoodsView.onRefreshChanged(true);
        finishPage();
    }

    /**
     * The tapped row position indexes mGoodsList, the same list the adapter was given.
     */
    @Override
    public void showTotalCount(int position) {
        ActivityGoods goods = mGoodsList.get(position);
        publishGoods(goods);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results from the search screen that carry data are used; the chosen
        // goods is read from KEY_GOODS.
        if (requestCode == 30 && resultCode == RESULT_OK && data != null) {
            ActivityGoods goods = data.getParcelableExtra("KEY_GOODS");
            publishGoods(goods);
        }
    }

    /**
     * Opens the publish screen for the current promotion type with the goods as KEY_GOODS. A type
     * other than 10, 20, 30, 40 or 50 opens nothing, but the picker still finishes.
     */
    public final void publishGoods(ActivityGoods goods) {

        switch (mActivityType) {

            case 10://拼团

                //创建拼团 - 选中商品
                ARouter.getInstance()
                        .build("/telnevik/activity/publish/3/pin")
                        .withParcelable("KEY_GOODS", goods)
                        .navigation();
                break;

            case 20://秒杀

                //创建秒杀 - 选中商品
                ARouter.getInstance()
                        .build("/telnevik/activity/publish/3/seckill")
                        .withParcelable("KEY_GOODS", goods)
                        .navigation();
                break;

            case 30://砍价

                //创建砍价 - 选中商品
                ARouter.getInstance()
                        .build("/telnevik/activity/publish/3/bargain")
                        .withParcelable("KEY_GOODS", goods)
                        .navigation();
                break;

            case 40://抽奖

                //创建抽奖 - 选中商品
                ARouter.getInstance()
                        .build("/telnevik/activity/publish/3/award")
                        .withParcelable("KEY_GOODS", goods)
                        .navigation();
                break;

            case 50://拼团返现

                //创建拼团返现 - 选中商品
                ARouter.getInstance()
                        .build("/telnevik/activity/publish/3/group/back")
                        .withParcelable("KEY_GOODS", goods)
                        .navigation();
                break;
        }

        // Runs after every branch, so the picker closes whichever route was taken.
        finish();
    }
}
