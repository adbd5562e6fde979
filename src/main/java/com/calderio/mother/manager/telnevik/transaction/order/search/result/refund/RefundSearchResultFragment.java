/*
 * Loads the store's refunds that match the inherited search keyword, page by page, and hands them
 * to a RefundResultView, which is built once the layout exists. refresh asks for page 1 and
 * loadMore asks for the page after the last one answered. Each successful answer replaces the held
 * list (page 1) or extends it (later pages). openOrderDetail uses the same list, indexed by row
 * position.
 */
package com.calderio.mother.manager.telnevik.transaction.order.search.result.refund;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.RefundOrderWrapper;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.calderio.mother.manager.telnevik.transaction.order.search.result.SearchResultFragment;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * Refunds found by the keyword; a tap opens the refund.
 */
public class RefundSearchResultFragment extends SearchResultFragment implements RefundResultContract.Presenter {

    /**
     * All refunds loaded so far, in page order; row positions in the view index this list.
     */
    private final List<RefundOrder> orders = new ArrayList<>();
    private RefundResultContract.BaseView mView;
    /**
     * Paging info from the last successful answer; null until then, so loadMore starts at page 1.
     */
    private Page mPage;

    public static RefundSearchResultFragment newInstance() {
        return new RefundSearchResultFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = new RefundResultView(view, this);
    }

    @Override
    public void refresh() {
        load(1);
    }

    @Override
    public void loadMore() {
        // For example, after page 2 of 5 was answered this asks for page 3; load itself does not
        // compare against the page count.
        load(mPage == null ? 1 : mPage.getCurrentPage() + 1);
    }

    @Override
    protected void load(final int page) {
        // Nothing is sent before the view exists or while there is no keyword, and the refreshing
        // indicator is not shown then.
        if (mView == null || keyword == null) {
            return;
        }
        mView.showRefreshing();
        HttpRequest<RefundOrderWrapper> request = new HttpRequest<>(ApiUrls.REFUND_LIST, RequestMethod.GET, RefundOrderWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId()).add("page", page);
        addKeyword(request);
        // The tag groups the request under this fragment, the same way IncomeAdapter tags requests
        // it later cancels with HttpRequest.cancel(this).
        request.setTag(this);
        request.execute(new HttpCallback<RefundOrderWrapper>() {
            @Override
            public void onResponse(HttpResponse<RefundOrderWrapper> response) {
                // The answer may arrive after mView is gone; then nothing is shown.
                if (mView == null) {
                    return;
                }
                if (response.isSuccess()) {
                    // Page 1 starts the list over, so a refresh does not repeat rows; later pages
                    // append.
                    if (page == 1) {
                        orders.clear();
                    }
                    List<RefundOrder> list = response.get().getOrderData();
                    if (list != null) {
                        orders.addAll(list);
                    }
                    mPage = response.get().getPage();
                    mView.showOrders(orders);
                    // More pages remain while the current page is below the page count, e.g. 2 of
                    // 3; a missing page object means none remain.
                    mView.setLoadMoreState(orders.isEmpty(), mPage != null && mPage.getCurrentPage() < mPage.getPageCount());
                } else {
                    // On failure the held list and mPage stay as they were.
                    mView.showError(response.getMessage());
                }
                // The refreshing indicator goes off after success and failure alike.
                mView.hideRefreshing();
            }
        });
    }

    @Override
    public void openOrderDetail(int position) {
        // position must be a valid index into orders; the refund's id goes to the detail route
        // under KEY_ORDER_ID.
        ARouter.getInstance().build("/telnevik/order/refund/detail")
                .withString("KEY_ORDER_ID", orders.get(position).getId())
                .navigation();
    }
}
