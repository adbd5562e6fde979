/*
 * Searches the shop's proxy orders by order number and pages through the results, acting as the
 * OrderSearchView that SearchIncomeView drives. SearchIncomeView calls setKeyword then showLoading
 * for a new search, hideLoading for the next page, and setTabIndex when an item is tapped. Each
 * response goes back through showResults, loadPage, showToast or setRefreshing. proxyOrders and
 * page hold the current results and are shared by these three calls, so the first page must load
 * successfully before more pages or taps can work.
 */
package com.synovia.telnevik.goods.proxy;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.ProxyOrder;
import com.synovia.telnevik.goods.entity.ProxyOrderWrapper;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.order.paging.OrderSearchPresenter;
import app.order.paging.OrderSearchView;
import app.store.shop.ShopInfoManager;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.ui.SimpleActivity;

import java.util.List;

/**
 * 收益订单搜索
 *
 */
public class SearchIncomeActivity extends SimpleActivity implements OrderSearchView {

    public OrderSearchPresenter presenter;

    /**
     * Stored by setKeyword and sent as order_sn on every first-page request.
     */
    public String orderSn;
    /**
     * The keyword whose results are in proxyOrders, sent as order_sn when loading more.
     */
    private String pageOrderSn;
    public List<ProxyOrder> proxyOrders;
    public Page page;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_income_search);

        // Passing this twice makes the activity both the host and the OrderSearchView that the
        // presenter calls back into.
        presenter = new SearchIncomeView(this, this);
    }

    @Override
    public void setKeyword(String keyword) {
        // Only stores the keyword; nothing is fetched until showLoading runs.
        orderSn = keyword;
    }

    @Override
    public void showLoading() {
        // Always asks for page 1 at 40 rows per page and replaces the list, so it serves both a
        // new search and pull-to-refresh.
        HttpClient.get(ApiUrls.PROXY_ORDER_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("order_sn", orderSn)
                .param("page", 1)
                .param("per-page", 40)
                .execute(new HttpCallback2<ProxyOrderWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<ProxyOrderWrapper, String> response) {
                        if (response.isSuccess()) {
                            ProxyOrderWrapper wrapper = response.getData();
                            proxyOrders = wrapper.getProxyOrderList();
                            page = wrapper.getPage();
                            pageOrderSn = orderSn;
                            presenter.showResults(proxyOrders, page);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Runs on success and failure alike, so the refresh spinner stops after
                        // either outcome.
                        presenter.setRefreshing(false);
                    }
                });
    }

    @Override
    public void hideLoading() {
        // page must be non-null here, which holds only after a successful showLoading; from page 1
        // of 3 this requests page 2.
        HttpClient.get(ApiUrls.PROXY_ORDER_LIST)
                .tag(this)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("order_sn", pageOrderSn)
                .param("page", page.getCurrentPage() + 1)
                .param("per-page", 40)
                .execute(new HttpCallback2<ProxyOrderWrapper>(this) {
                    @Override
                    public void onResponse(HttpResponse<ProxyOrderWrapper, String> response) {
                        if (response.isSuccess()) {
                            ProxyOrderWrapper wrapper = response.getData();
                            List<ProxyOrder> proxyOrderList = wrapper.getProxyOrderList();
                            // An empty or null list leaves proxyOrders and page untouched, so
                            // loadPage below reports hasMore from the previous page.
                            if (proxyOrderList != null && !proxyOrderList.isEmpty()) {
                                proxyOrders.addAll(proxyOrderList);
                                page = wrapper.getPage();
                            }
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Called on failure too, so the load-more footer finishes instead of
                        // waiting.
                        presenter.loadPage(page);
                    }
                });
    }

    @Override
    public void setTabIndex(int position) {
        Postcard postcard = ARouter.getInstance().build("/telnevik/order/material/detail");
        // position must be a valid index into proxyOrders. The order's code opens its detail screen.
        postcard.withString("KEY_ORDER_ID", proxyOrders.get(position).getOrderCode());
        postcard.navigation();
    }

}
