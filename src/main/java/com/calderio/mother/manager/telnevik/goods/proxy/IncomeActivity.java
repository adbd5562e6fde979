/*
 * Fetches the current shop's proxy orders, 40 per page, and acts as presenter for IncomeView.
 * onCreate builds the view, turns on its spinner and calls refresh. refresh asks for page 1,
 * filtered by orderCode when the view has set one, and replaces the held list and page. loadMore
 * asks for the page after mPage and appends to the same list object the view's adapter was given.
 * mRefreshGeneration and the captured list reference let a load-more reply tell that a refresh ran
 * after it was sent.
 */
package com.calderio.mother.manager.telnevik.goods.proxy;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.synovia.http.entity.Page;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.goods.GoodsContract.IncomePresenter;
import com.calderio.mother.manager.telnevik.goods.GoodsContract.IncomeViewBase;
import com.calderio.mother.manager.telnevik.goods.entity.ProxyOrder;
import com.calderio.mother.manager.telnevik.goods.entity.ProxyOrderWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

public class IncomeActivity extends BaseActivity implements IncomePresenter {

    private IncomeViewBase incomeView;
    private String         orderCode;
    /**
     * This is the same object the view's adapter shows. loadMore appends to it in place, while
     * refresh swaps in a new list.
     */
    private List<ProxyOrder> mProxyOrderList;
    /**
     * Holds the paging state from the last good reply. loadMore reads it, so it must follow a
     * successful refresh.
     */
    private Page mPage;
    private int mRefreshGeneration;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mtelnevik_activity_goods_proxy_income);
        incomeView = new IncomeView(this, this);
        incomeView.setRefreshing(true);
        refresh();
    }

    @Override
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Override
    public void refresh() {
        // Bumped before sending, so a load-more still in flight sees a different value when its
        // reply arrives.
        mRefreshGeneration++;
        HttpRequest<ProxyOrderWrapper> request = new HttpRequest<>(ApiUrls.PROXY_ORDERS, RequestMethod.GET, ProxyOrderWrapper.class);
        // order_sn carries whatever the view last set, including null after the search is cleared.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("order_sn", orderCode)
                .add("page", 1)
                .add("per-page", 40);
        request(request, new HttpCallback<ProxyOrderWrapper>() {
            @Override
            public void onResponse(HttpResponse<ProxyOrderWrapper> response) {
                if (response.isSuccess()) {
                    ProxyOrderWrapper wrapper = response.get();
                    mProxyOrderList = wrapper.getProxyOrderList();
                    mPage = wrapper.getPage();
                    incomeView.showProxyOrders(mProxyOrderList, mPage);
                } else {
                    incomeView.showMessage(response.getMessage());
                }
                // Runs after both success and failure, so the spinner is cleared either way.
                incomeView.setRefreshing(false);
            }
        }, false);
    }

    @Override
    public void loadMore() {
        HttpRequest<ProxyOrderWrapper> request = new HttpRequest<>(ApiUrls.PROXY_ORDERS, RequestMethod.GET, ProxyOrderWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("order_sn", orderCode)
                .add("page", mPage.getCurrentPage() + 1)
                .add("per-page", 40);
        // These two values are captured now and compared when the reply comes back.
        final int requestGeneration = mRefreshGeneration;
        final List<ProxyOrder> requestList = mProxyOrderList;
        request(request, new HttpCallback<ProxyOrderWrapper>() {
            @Override
            public void onResponse(HttpResponse<ProxyOrderWrapper> response) {
                // Both values must still match. A refresh bumps the counter and its reply replaces
                // the list, so either change drops this reply's rows.
                if (requestGeneration != mRefreshGeneration || requestList != mProxyOrderList) {
                    // A newer refresh has replaced this list; the reply belongs to an older query.
                } else if (response.isSuccess()) {
                    ProxyOrderWrapper wrapper = response.get();
                    List<ProxyOrder> orderList = wrapper.getProxyOrderList();
                    // A null or empty page leaves mPage as it was, so the view's has-more test
                    // keeps using the older page.
                    if (orderList != null && !orderList.isEmpty()) {
                        mProxyOrderList.addAll(orderList);
                        mPage = wrapper.getPage();
                    }
                } else {
                    incomeView.showMessage(response.getMessage());
                }
                // Called on every path, stale replies included, so the footer leaves its loading
                // state.
                incomeView.finishLoadMore(mPage);
            }
        }, false);
    }

    @Override
    public void openOrderDetail(int position) {
        // Row positions index this list directly because the adapter shows this same list object.
        ARouter.getInstance().build("/telnevik/order/material/detail")
                .withString("KEY_ORDER_ID", mProxyOrderList.get(position).getOrderCode())
                .navigation();
    }
}
