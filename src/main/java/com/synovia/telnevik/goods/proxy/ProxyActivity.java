/*
 * Loads the shop's goods list page by page and hands it to a ProxyView presenter. onCreate builds
 * the presenter, turns the refresh indicator on and calls showLoading, which fetches page 1 and
 * replaces goodsList. hideLoading fetches the following page and appends to that list.
 * setTotalCount opens a preview for the goods at a list position, so goodsList and page are shared
 * by all these methods.
 */
package com.synovia.telnevik.goods.proxy;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.GoodsInfoWrapper;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.order.paging.GoodsPresenter;
import app.order.paging.GoodsView2;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;

import java.util.List;

public class ProxyActivity extends StatusBarActivity implements GoodsView2 {

    /**
     * Paging state.
     */
    public Page page;

    /**
     * Goods info list.
     */
    public List<GoodsInfo> goodsList;

    /**
     * Goods list presenter.
     */
    public GoodsPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_proxy);
        // This activity is both the presenter's Activity and its GoodsView2 callback target.
        presenter = new ProxyView(this, this);
        presenter.setRefreshing(true);
        showLoading();
    }

    /**
     * Requests page 1 with 20 goods per page for the current store. On success it replaces
     * goodsList and page, dropping anything appended before; on failure only the server message is
     * shown.
     */
    @Override
    public void showLoading() {
        RequestBuilder builder =
                HttpClient.get(ApiUrls.GOODS_LIST);
        builder.tag(this);
        builder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        builder.param("page", 1);
        builder.param("per-page", 20);
        builder.execute(new HttpCallback2<GoodsInfoWrapper>(this) {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper, String> response) {
                if (response.isSuccess()) {
                    GoodsInfoWrapper wrapper = response.getData();
                    goodsList = wrapper.getGoodsInfoList();
                    page = wrapper.getPage();
                    // The presenter receives this same list instance, so later appends reach the
                    // display once it is notified.
                    presenter.showGoods(goodsList, page);
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs on both success and failure, so the spinner is turned off whenever a reply
                // arrives.
                presenter.setRefreshing(false);
            }
        });
    }

    /**
     * Requests the page after the current one (current page 1 asks for page 2) and appends the
     * result. It needs page from a successful showLoading.
     */
    @Override
    public void hideLoading() {
        RequestBuilder builder =
                HttpClient.get(ApiUrls.GOODS_LIST);
        builder.tag(this);
        builder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        builder.param("page", page.getCurrentPage() + 1);
        builder.param("per-page", 20);
        builder.execute(new HttpCallback2<GoodsInfoWrapper>(this) {
            @Override
            public void onResponse(HttpResponse<GoodsInfoWrapper, String> response) {
                if (response.isSuccess()) {
                    GoodsInfoWrapper wrapper = response.getData();
                    List<GoodsInfo> list = wrapper.getGoodsInfoList();
                    // An empty or missing reply keeps page as it was, so the next load-more
                    // repeats the same page number.
                    if (list != null && !list.isEmpty()) {
                        goodsList.addAll(list);
                        page = wrapper.getPage();
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Called for every reply so the presenter can finish its load-more state and check
                // whether more pages remain.
                presenter.loadPage(page);
            }
        });
    }

    /**
     * Opens the goods preview route for the goods at the given list position, passing the preview
     * URL, a key and the goods id.
     */
    @Override
    public void setTotalCount(int index) {
        GoodsInfo goods = goodsList.get(index);
        String stringKey = ApiUrls.getGoodsKey(10, goods.getGoodsId() );
        // Builds the preview URL by putting the goods id into the format string.
        String url = String.format(ApiUrls.GOODS_PREVIEW_FORMAT, goods.getGoodsId());
        com.alibaba.android.arouter.facade.Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/telnevik/goods/preview");
        postcard.withString("KEY_URL", url);
        postcard.withString("KEY_STRING", stringKey);
        postcard.withString("KEY_GOODS_ID", goods.getGoodsId());
        postcard.navigation();
    }
}
