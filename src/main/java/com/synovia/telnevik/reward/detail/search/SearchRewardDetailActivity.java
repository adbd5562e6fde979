/*
 * Searches reward orders by order number and pages through the results. showKeyword stores the
 * number, showOrderList rewinds page to 0, and dismissLoading requests page currentPage + 1. The
 * response callback merges the items into rewardOrders, then hands the list, the empty and
 * has-more flags and the end of loading to the SearchRewardDetailView created in onCreate.
 */
package com.synovia.telnevik.reward.detail.search;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.http.entity.ListWrapper;
import com.synovia.http.entity.Page;
import com.synovia.telnevik.reward.entity.RewardOrder;
import com.calderio.mother.manager.R;

import app.ui.SimpleActivity;
import app.core.http.HttpCallback2;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.GetRequest;
import d.j.model.ApiUrls;
import reward.orderlist.OrderListPresenter;
import reward.orderlist.OrderListView;

import java.util.ArrayList;
import java.util.List;

public class SearchRewardDetailActivity extends SimpleActivity implements OrderListView {

    private Page page = new Page();
    private List<RewardOrder> rewardOrders;
    // 订单号
    private String orderNo;

    private OrderListPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_reward_detail_search);

        presenter = new SearchRewardDetailView(this, this);
    }

    @Override
    public void showKeyword(String keyword) {
        orderNo = keyword;
    }

    @Override
    public void showOrderList() {
        page.setCurrentPage(0);
        dismissLoading();
    }

    @Override
    public void dismissLoading() {
        // Sends the search for page currentPage + 1. A failed reply leaves page as it was, so the
        // next call asks for the same page again.
        GetRequest.Builder request = HttpClient.get(ApiUrls.REWARD_ORDER_SEARCH);
        request.tag(this);
        request.param("page", page.getCurrentPage() + 1);
        request.param("order_no", orderNo);
        request.execute(new HttpCallback2<ListWrapper<RewardOrder>>(this) {
            @Override
            public void onResponse(HttpResponse<ListWrapper<RewardOrder>, String> response) {
                if (response.isSuccess()) {
                    ListWrapper<RewardOrder> wrapper = response.getData();

                    ArrayList<RewardOrder> list = wrapper.getList();
                    // A server page replaces the local one, so later requests follow the
                    // server's numbering.
                    Page newPage = wrapper.getPage();
                    if (newPage != null) {
                        page = newPage;
                    }

                    // Page 1, or a reply without paging data, starts a new list; any later page is
                    // appended to the list already held.
                    if (newPage == null || page.getCurrentPage() == 1) {
                        rewardOrders = list;
                    } else {
                        rewardOrders.addAll(list);
                    }

                    presenter.showOrders(rewardOrders);
                    // More remains only when paging data came back and pageCount exceeds
                    // currentPage: pageCount 3 with currentPage 2 gives true, and currentPage 3
                    // gives false.
                    presenter.updateState(rewardOrders.isEmpty(),
                            !(newPage == null || page.getPageCount() <= page.getCurrentPage()));

                } else {
                    presenter.showToast(response.getMessage());
                }
                // Runs after a successful and a failed reply alike, so the refresh indicator is
                // cleared either way.
                presenter.loadOrders();
            }
        });
    }
}
