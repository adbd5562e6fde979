/*
 * Searches goods by keyword and hands one chosen item back to the screen that opened it. ARouter
 * injection sets type and categoryId from the launch intent, and SearchGoodsView, built in
 * onCreate, drives the rest: showThumb stores the keyword, hideLoading resets paging and reloads,
 * and showLoading fetches the next page from the endpoint chosen by type. Results flow back
 * through submitGoods, loadGoodsPage and loadGoods, with page, keyword and goodsList carrying
 * state between requests.
 */
package com.synovia.telnevik.activity.search;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.activity.publish.goods.GoodsPublishPresenter;
import app.activity.publish.goods.GoodsPublishView;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import app.core.http.request.GetRequest;
import base.kit.http.client.convert.HttpResponse;
import app.ui.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends SimpleActivity implements GoodsPublishView {

    /**
     * Picks the endpoint in showLoading; it stays 0 when no "KEY_INTEGER" extra was passed, which
     * falls to the last branch.
     */
    public int type;
    public String categoryId;

    /**
     * The SearchGoodsView created in onCreate, which renders results and forwards user actions
     * back here.
     */
    public GoodsPublishPresenter view;

    public Page page = new Page();
    public String keyword;
    /**
     * Holds every item loaded so far; onSelectedCountChanged indexes it by adapter position.
     */
    public List<ActivityGoods> goodsList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_zalvifen_goods_search);
        // Must run before any request, since showLoading reads type and categoryId.
        ARouter.getInstance().inject(this);

        view = new SearchGoodsView(this, this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Another screen returning OK for request code 20 also closes this one with OK.
        if (requestCode == 20 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    // Each type queries its own endpoint with its own parameters.
    @Override
    public void showLoading() {
        // Every branch asks for page getCurrentPage() + 1, so after hideLoading sets 0 the request
        // is for page 1, and after a response reporting page 3 the next load-more asks for page 4.
        GetRequest.Builder builder;
        if (type == 10) {
            builder = HttpClient.get(ApiUrls.SHOP_CATEGORY_GOODS)
                    .tag(this)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("name", keyword)
                    .param("cid", categoryId)
                    .param("goods_name", keyword)
                    .param("page", page.getCurrentPage() + 1);
        } else if (type == 20) {
            builder = HttpClient.get(ApiUrls.CATEGORY_GOODS)
                    .tag(this)
                    .param("cid", categoryId)
                    .param("per-page", 20)
                    .param("goods_name", keyword)
                    .param("name", keyword)
                    .param("page", page.getCurrentPage() + 1);
        } else if (type == 30) {
            builder = HttpClient.get(ApiUrls.CATEGORY_GOODS_BY_STATUS)
                    .tag(this)
                    .param("cid", categoryId)
                    .param("name", keyword)
                    .param("goods_name", keyword)
                    .param("status", 1)
                    .param("page", page.getCurrentPage() + 1);
        } else if (type == 40) {
            builder = HttpClient.get(ApiUrls.SHOP_GOODS_WITH_SKUS)
                    .tag(this)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("name", keyword)
                    .param("goods_name", keyword)
                    .param("page", page.getCurrentPage() + 1)
                    .param("expand", "skus");
        } else if (type == 50) {
            builder = HttpClient.get(ApiUrls.SHOP_GOODS)
                    .tag(this)
                    .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                    .param("goods_name", keyword)
                    .param("page", page.getCurrentPage() + 1);
        } else {
            builder = HttpClient.get(ApiUrls.SHOP_GOODS_QUERY)
                    .tag(this)
                    .path(ShopInfoManager.getInstance().getStoreId())
                    .param("id", ShopInfoManager.getInstance().getStoreId())
                    .param("page", page.getCurrentPage() + 1)
                    .param("q", keyword)
                    .param("expand", "skus");
        }

        builder.execute(new HttpCallback2<ListWrapper<ActivityGoods>>(SearchGoodsActivity.this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<ActivityGoods>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<ActivityGoods> wrapper = response.getData();
                    ArrayList<ActivityGoods> list = wrapper.getList();

                    // A page in the response replaces the local one, so the next request asks
                    // for the page after this one.
                    Page newPage = wrapper.getPage();
                    if (newPage != null) {
                        SearchGoodsActivity.this.page = newPage;
                    }
                    // With no page in the response, or on page 1, the list is replaced; otherwise
                    // the new items are appended, e.g. 10 loaded plus 10 from page 2 gives 20.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        goodsList = list;
                    } else {
                        goodsList.addAll(list);
                    }

                    view.submitGoods(goodsList);
                    // More pages are reported only when the response had a page and its count
                    // exceeds the current page, e.g. page 2 of 5 gives true and 5 of 5 gives
                    // false.
                    view.loadGoodsPage(goodsList.isEmpty(), (newPage != null) && (page.getPageCount() > page.getCurrentPage()));

                } else {
                    view.showToast(response.getMessage());
                }

                // Runs on success and failure alike so the refresh spinner stops either way.
                view.loadGoods();
            }
        });
    }

    @Override
    public void hideLoading() {
        page.setCurrentPage(0);
        showLoading();
    }

    @Override
    public void onSelectedCountChanged(int index) {
        // For type 20, an item whose getIsSearch() is 1 is refused with a toast and the screen
        // stays open; any other pick returns that item under "KEY_GOODS" and closes.
        if (type == 20 && goodsList.get(index).getIsSearch() == 1) {
            view.showToast(getString(R.string.telnevik_gift_has_used));
        } else {
            Intent intent = new Intent();
            intent.putExtra("KEY_GOODS", goodsList.get(index));

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void showThumb(String keyword) {
        // Only stores the keyword; searchGoods calls this before hideLoading so the fresh request
        // uses it.
        this.keyword = keyword;
    }

}
