/*
 * A fragment that shows one tab of type 2 orders, filtered by the status passed to newInstance and
 * loaded page by page into a VirtualListView, with close and delete for each row. Loading starts
 * at page 1 as soon as the view is created. refresh repeats that load with the loading indicator,
 * and loadMore asks for the page after the last one answered. Requests are tagged with the
 * fragment and cancelled in onDestroyView, which also drops mView so late answers are ignored.
 * Close and delete both go through send, which reloads the tab on success.
 */
package com.calderio.mother.manager.telnevik.transaction.order.virtual.list;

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
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrder;
import com.calderio.mother.manager.telnevik.transaction.entity.CouponOrderWrapper;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of virtual (coupon) orders by state (0 all, 10 to pay, 100 to use, 110 used, 120 closed).
 */
public class IncomeAdapter extends BaseFragment implements VirtualListContract.ListPresenter {

    /**
     * Argument key under which newInstance stores the status.
     */
    private static final String KEY_STATUS = "KEY_STATUS";

    private final List<CouponOrder> orders = new ArrayList<>();
    private VirtualListContract.BaseListView mView;
    private Page mPage;
    /**
     * Status filter sent with every list request; stays 0 if the fragment has no arguments.
     */
    private int status;

    /**
     * Status is stored in the arguments so it is there again when the fragment is recreated.
     */
    public static IncomeAdapter newInstance(int status) {
        IncomeAdapter fragment = new IncomeAdapter();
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
        mView = new VirtualListView(view, this);
        // The first load of page 1 starts right away, behind the loading indicator.
        mView.showLoading();
        load(1);
    }

    @Override
    public void onDestroyView() {
        // Cancels pending requests tagged with this fragment before dropping the view; a callback
        // that still arrives sees mView as null and returns.
        HttpRequest.cancel(this);
        mView = null;
        super.onDestroyView();
    }

    @Override
    public void refresh() {
        // Does nothing once the view is gone; loadMore has no such check, and its answer is then
        // dropped by the callback.
        if (mView != null) {
            mView.showLoading();
            load(1);
        }
    }

    @Override
    public void loadMore() {
        load(mPage == null ? 1 : mPage.getCurrentPage() + 1);
    }

    /**
     * page is 1-based; unlike the search results, no keyword is sent and status is always sent.
     */
    private void load(final int page) {
        HttpRequest<CouponOrderWrapper> request = new HttpRequest<>(ApiUrls.ORDER_LIST, RequestMethod.GET, CouponOrderWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("type", 2)
                .add("status", status)
                .add("page", page);
        request.setTag(this);
        request.execute(new HttpCallback<CouponOrderWrapper>() {
            @Override
            public void onResponse(HttpResponse<CouponOrderWrapper> response) {
                if (mView == null) {
                    return;
                }
                if (response.isSuccess()) {
                    if (page == 1) {
                        // Page 1 replaces the held list; later pages append to it.
                        orders.clear();
                    }
                    List<CouponOrder> list = response.get().getOrderList();
                    if (list != null) {
                        orders.addAll(list);
                    }
                    mPage = response.get().getPage();
                    mView.showOrders(orders);
                    // empty drives the empty state; hasMore is true while, for example, page 2 of
                    // 4 was the last one loaded.
                    mView.setLoadMoreState(orders.isEmpty(), mPage != null && mPage.getCurrentPage() < mPage.getPageCount());
                } else {
                    // On failure the held list and mPage are kept.
                    mView.showError(response.getMessage());
                }
                // The loading indicator goes off after success and failure alike.
                mView.hideLoading();
            }
        });
    }

    @Override
    public void closeOrder(int position) {
        send(ApiUrls.ORDER_CLOSE, position, R.string.telnevik_order_close_success);
    }

    @Override
    public void deleteOrder(int position) {
        // Close and delete differ only in URL and success message.
        send(ApiUrls.ORDER_DELETE, position, R.string.telnevik_order_delete_success);
    }

    /** Closes or deletes the order; on success the tab is loaded again. */
    private void send(String url, int position, final int successMessage) {
        // position must be a valid index in orders when the tap is handled.
        String orderId = orders.get(position).getOrderId();
        HttpRequest2 request = new HttpRequest2(url, RequestMethod.POST);
        // as the order detail closes it: the order id as the last path segment and as "id"
        request.path(orderId)
                .add("shop_id", SessionManager.getInstance().getStoreId())
                .add("id", orderId);
        request.setTag(this);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                if (mView == null) {
                    return;
                }
                if (response.isSuccess()) {
                    mView.showMessage(successMessage);
                    // refresh reloads from page 1 behind the loading indicator, so the tab shows
                    // the list as the server now returns it.
                    refresh();
                } else {
                    mView.showError(response.getMessage());
                }
            }
        });
    }
}
