/*
 * Loads a shop's income orders page by page and hands them to an IncomeView presenter for display.
 * onCreate builds the presenter, turns the refresh indicator on and calls showLoading, which
 * fetches page 1 and replaces the order list. hideLoading fetches the next page and appends to
 * that same list. The orders list and page are shared by both request callbacks and by
 * setTabIndex, which finds the clicked order by position.
 */
package com.synovia.telnevik.goods.proxy;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.goods.entity.ProxyOrder;
import com.synovia.telnevik.goods.entity.ProxyOrderWrapper;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.model.ApiUrls;
import app.order.paging.ProxyOrderPresenter;
import app.order.paging.ProxyOrderView;
import app.store.shop.ShopInfoManager;
import app.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.Postcard;

import java.util.List;

public class IncomeActivity extends StatusBarActivity implements ProxyOrderView {

    /**
     * Paging state.
     */
    public Page page;

    /**
     * ProxyOrder list.
     */
    public List<ProxyOrder> orders;

    /**
     * Income list presenter.
     */
    public ProxyOrderPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_goods_proxy_income);
        // The presenter gets this activity twice, as its Activity and as the ProxyOrderView it
        // calls back, so refresh, load-more and row clicks all return here.
        presenter = new IncomeView(this, this);
        // Turns the spinner on before the first request; the reply callback turns it off again.
        presenter.setRefreshing(true);
        showLoading();
    }

    /**
     * Requests page 1 with 40 orders per page for the current store. On success it replaces both
     * orders and page, so a refresh drops everything appended earlier; on failure the old list
     * stays and only the server message is shown.
     */
    @Override
    public void showLoading() {
        RequestBuilder builder =
                HttpClient.get(ApiUrls.INCOME_ORDERS);
        builder.tag(this);
        builder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        builder.param("page", 1);
        builder.param("per-page", 40);
        builder.execute(new HttpCallback2<ProxyOrderWrapper>(this) {
            @Override
            public void onResponse(HttpResponse<ProxyOrderWrapper, String> response) {
                if (response.isSuccess()) {
                    ProxyOrderWrapper wrapper = response.getData();
                    orders = wrapper.getProxyOrderList();
                    page = wrapper.getPage();
                    // showOrders receives the same list instance kept here, so later appends in
                    // hideLoading appear once the adapter is notified.
                    presenter.showOrders(orders, page);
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
     * Asks for the page after the current one (current page 2 requests page 3) and appends its
     * orders. It needs page set by a successful showLoading first.
     */
    @Override
    public void hideLoading() {
        RequestBuilder builder =
                HttpClient.get(ApiUrls.INCOME_ORDERS);
        builder.tag(this);
        builder.param("shop_id", ShopInfoManager.getInstance().getStoreId());
        builder.param("page", page.getCurrentPage() + 1);
        builder.param("per-page", 40);
        // Records which list this request extends. If a refresh lands first, orders points to a
        // new list, the check below fails, and this page is dropped instead of being appended to
        // the new list.
        final List<ProxyOrder> requestOrders = orders;
        builder.execute(new HttpCallback2<ProxyOrderWrapper>(this) {
            @Override
            public void onResponse(HttpResponse<ProxyOrderWrapper, String> response) {
                if (requestOrders != orders) {
                    // A newer refresh has replaced the list; this reply belongs to the old one.
                } else if (response.isSuccess()) {
                    ProxyOrderWrapper wrapper = response.getData();
                    List<ProxyOrder> list = wrapper.getProxyOrderList();
                    // An empty or missing list leaves page unchanged, so the next load-more asks
                    // for the same page number again.
                    if (list != null && !list.isEmpty()) {
                        orders.addAll(list);
                        page = wrapper.getPage();
                    }
                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs for stale, failed and successful replies alike, so the presenter always
                // ends its load-more state and can check whether more pages remain.
                presenter.loadPage(page);
            }
        });
    }

    /**
     * Opens the order detail route for the clicked row, passing the order code as KEY_ORDER_ID;
     * the position indexes orders, the same list the adapter shows.
     */
    @Override
    public void setTabIndex(int index) {
        ProxyOrder order = orders.get(index);
        Postcard postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/telnevik/order/material/detail");
        postcard.withString("KEY_ORDER_ID", order.getOrderCode());
        postcard.navigation();
    }
}
