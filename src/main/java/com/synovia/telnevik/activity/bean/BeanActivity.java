/*
 * Shows statistics for one goods id and a paged list of orders for the current shop, and opens an
 * order's detail screen by route. onCreate builds the presenter, lets ARouter fill goodsId from
 * the intent, then starts the statistics request and the first order page. Both requests report to
 * the presenter, so it must exist before either callback fires. Each order response replaces or
 * extends the page and orders fields.
 */
package com.synovia.telnevik.activity.bean;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.BeanStatistics;
import com.synovia.telnevik.goods.entity.ProxyOrder;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import app.bean.list.BeanStatisticsPresenter;
import app.bean.list.BeanStatisticsView;
import app.store.shop.ShopInfoManager;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;
import java.util.List;

public class BeanActivity extends StatusBarActivity implements BeanStatisticsView {

    /**
     * Filled by ARouter injection from the "KEY_STRING" extra and sent as goods_id with the
     * statistics request.
     */
    public String goodsId;

    public BeanStatisticsPresenter presenter;

    /**
     * Paging state, which starts as a fresh Page from the initializer block and is replaced by the
     * server's page whenever a successful response carries one.
     */
    public Page page;
    public List<ProxyOrder> orders;

    {
        page = new Page();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_bean);

        presenter = new BeanView(this, this);

        // Must run before showLoading, because the statistics request reads goodsId as a
        // parameter.
        ARouter.getInstance().inject(this);

        showLoading();
        onLoadMore();
    }

    @Override
    public void showLoading() {
        HttpClient.get(ApiUrls.BEAN_STATISTICS)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("goods_id", goodsId)
                .tag(this)
                .execute(new HttpCallback2<BeanStatistics>(this) {
                    @Override
                    public void onResponse(HttpResponse<BeanStatistics, String> response) {
                        if (response.isSuccess()) {
                            BeanStatistics statistics = response.getData();
                            presenter.onStatisticsLoaded(statistics);
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        // Called after both success and failure, so the presenter gets this signal
                        // whatever the outcome.
                        presenter.loadStatistics();
                    }
                });
    }

    @Override
    public void showOrderDetail(int position) {
        // position indexes orders directly, with no header offset.
        ARouter.getInstance().build("/telnevik/order/material/detail")
                .withString("KEY_ORDER_ID", orders.get(position).getOrderCode())
                .navigation();
    }

    @Override
    public void onLoadMore() {
        // Resetting to 0 makes onRefresh ask for page 1, since it sends getCurrentPage() + 1.
        page.setCurrentPage(0);
        onRefresh();
    }

    @Override
    public void onRefresh() {
        HttpClient.get(ApiUrls.BEAN_ORDERS)
                .param("shop_id", ShopInfoManager.getInstance().getStoreId())
                .param("page", page.getCurrentPage() + 1)
                .tag(this)
                .execute(new HttpCallback2<ListWrapper<ProxyOrder>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<ProxyOrder>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<ProxyOrder> wrapper = response.getData();
                            ArrayList<ProxyOrder> list = wrapper.getList();

                            // Replaced by a server page, so the next request is computed from
                            // the response and not from the local value.
                            Page newPage = wrapper.getPage();
                            if (newPage != null) {
                                page = newPage;
                            }

                            // Example: a response with current page 1 replaces the list, page 2
                            // appends to it, and a response with no page also replaces it.
                            if (newPage == null || page.getCurrentPage() == 1) {
                                orders = list;
                            } else {
                                orders.addAll(list);
                            }

                            presenter.onOrdersLoaded(orders);
                            // More pages are reported only when the server sent a page and its
                            // page count is larger than the current page, for example pageCount 3
                            // with currentPage 2.
                            presenter.showLoadingState(orders.isEmpty(), newPage != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            presenter.showToast(response.getMessage());
                        }
                        presenter.loadStatistics();
                    }
                });
    }
}
