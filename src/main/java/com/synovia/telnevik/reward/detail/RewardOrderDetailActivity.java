/*
 * Loads reward orders page by page into the screen. onCreate builds a RewardOrderDetailView with
 * this activity as both host and callback, turns its refresh indicator on and starts from page 1.
 * Each response replaces or extends mOrders, hands the list to the presenter and reports whether
 * more pages remain.
 */
package com.synovia.telnevik.reward.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.reward.entity.RewardOrder;
import com.calderio.mother.manager.R;

import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;
import reward.order.OrderPresenter;
import reward.order.OrderView2;
import app.ui.SimpleActivity;

import java.util.ArrayList;
import java.util.List;

public class RewardOrderDetailActivity extends SimpleActivity implements OrderView2 {

    /**
     * Replaced by each response that carries a page; the next request asks for its current page
     * plus one.
     */
    public Page mPage = new Page();
    public List<RewardOrder> mOrders;
    public OrderPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_reward_order_detail);

        mPresenter = new RewardOrderDetailView(this, this);
        mPresenter.refresh();
        showOrderDetail();
    }

    @Override
    public void showOrderDetail() {
        // Resetting to 0 makes the next request ask for page 1, so its response replaces the list
        // instead of appending.
        mPage.setCurrentPage(0);
        dismissLoading();
    }

    // Requests the page after the current one.
    @Override
    public void dismissLoading() {
        HttpClient.get(ApiUrls.REWARD_ORDER_LIST)
                .tag(this)
                .param("page", mPage.getCurrentPage() + 1)
                .execute(new HttpCallback2<ListWrapper<RewardOrder>>(this) {
                    @Override
                    public void onResponse(HttpResponse<ListWrapper<RewardOrder>, String> response) {
                        if (response.isSuccess()) {
                            ListWrapper<RewardOrder> wrapper = response.getData();

                            ArrayList<RewardOrder> orders = wrapper.getList();
                            Page page = wrapper.getPage();
                            if (page != null) {
                                mPage = page;
                            }
                            // No page data or page 1 restarts the list; any later page is appended
                            // to what is already loaded.
                            if (page == null || page.getCurrentPage() == 1) {
                                mOrders = orders;
                            } else {
                                mOrders.addAll(orders);
                            }
                            mPresenter.showOrders(mOrders);
                            // hasMore needs page data with unread pages: pageCount 3 and
                            // currentPage 2 give true, while currentPage 3 gives false.
                            mPresenter.updateState(mOrders.isEmpty(), page != null && page.getPageCount() > page.getCurrentPage());
                        } else {
                            mPresenter.showToast(response.getMessage());
                        }
                        // Runs after success and failure alike, so the refresh indicator is
                        // stopped either way.
                        mPresenter.loadOrders();
                    }
                });
    }
}
