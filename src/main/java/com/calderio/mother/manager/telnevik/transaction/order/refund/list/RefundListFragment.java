/*
 * Loads the store's refunds of one state, page by page, into one list shown by RefundListView.
 * onViewCreated and refresh fetch page 1 and loadMore fetches the next page; a page-1 answer
 * replaces the list and later pages append. onItemClick posts a refusal for the refund in that
 * row. A successful refusal, or an approval result with request code 100, reloads page 1. Requests
 * carry the fragment as tag so onDestroyView cancels them, and callbacks stop once mView is null.
 */
package com.calderio.mother.manager.telnevik.transaction.order.refund.list;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.session.SessionManager;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.RefundOrderWrapper;
import com.synovia.telnevik.transaction.entity.RefundOrder;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of refunds by state (0 all, 10 waiting for the store, 60 finished).
 */
public class RefundListFragment extends BaseFragment implements RefundListContract.ListPresenter {

    private static final String KEY_STATUS = "KEY_STATUS";

    /**
     * Row positions passed to onItemClick index into this list.
     */
    private final List<RefundOrder> orders = new ArrayList<>();
    private RefundListContract.BaseListView mView;
    /**
     * Null until a response carries paging info; loadMore then starts at page 1.
     */
    private Page mPage;
    /**
     * Stays 0, the all tab, when no arguments are given.
     */
    private int status;

    public static RefundListFragment newInstance(int status) {
        RefundListFragment fragment = new RefundListFragment();
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            status = getArguments().getInt(KEY_STATUS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mView = new RefundListView(view, this);
        // The indicator goes up first, so it is visible while page 1 loads.
        mView.showRefreshing();
        load(1);
    }

    @Override
    public void onDestroyView() {
        // Cancelling the tagged requests and nulling mView keeps responses from reaching a
        // destroyed view.
        HttpRequest.cancel(this);
        mView = null;
        super.onDestroyView();
    }

    @Override
    public void refresh() {
        if (mView != null) {
            mView.showRefreshing();
            load(1);
        }
    }

    @Override
    public void loadMore() {
        // Example: after page 1 of 4 was received, page 2 is requested. mView is not checked here.
        load(mPage == null ? 1 : mPage.getCurrentPage() + 1);
    }

    private void load(final int page) {
        HttpRequest<RefundOrderWrapper> request = new HttpRequest<>(ApiUrls.REFUND_LIST, RequestMethod.GET, RefundOrderWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("status", status)
                .add("page", page);
        request.setTag(this);
        request.execute(new HttpCallback<RefundOrderWrapper>() {
            @Override
            public void onResponse(HttpResponse<RefundOrderWrapper> response) {
                if (mView == null) {
                    return;
                }
                if (response.isSuccess()) {
                    // Only page 1 clears, so a refresh replaces rows and loadMore adds to them.
                    if (page == 1) {
                        orders.clear();
                    }
                    List<RefundOrder> list = response.get().getOrderData();
                    if (list != null) {
                        orders.addAll(list);
                    }
                    mPage = response.get().getPage();
                    mView.showOrders(orders);
                    // hasMore: page 2 of 4 gives true and 4 of 4 gives false; missing page info
                    // also gives false.
                    mView.showLoadMoreState(orders.isEmpty(), mPage != null && mPage.getCurrentPage() < mPage.getPageCount());
                } else {
                    mView.showError(response.getMessage());
                }
                // Ends the refresh indicator on success and on failure.
                mView.hideRefreshing();
            }
        });
    }

    /** The row's second button of a waiting refund: the store refuses it. */
    @Override
    public void onItemClick(int position) {
        HttpRequest2 request = new HttpRequest2(ApiUrls.REFUSE_REFUND, RequestMethod.POST);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("refund_id", orders.get(position).getId());
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (mView == null) {
                    return;
                }
                if (response.isSuccess()) {
                    mView.showMessage(R.string.telnevik_order_refund_refuse_success);
                    // On success the tab reloads from page 1.
                    refresh();
                } else {
                    mView.showError(response.getMessage());
                }
            }
        });
    }

    /** An approved refund (request 100) loads the tab again. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request code, or a result other than RESULT_OK, leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }
}
