/*
 * Shows one filtered, paged list of refunds for the current store, with pull-to-refresh and a
 * load-more footer. newInstance stores the two filters as arguments, and newRequest reads them
 * back to build each page request of 20 refunds. Pull-to-refresh, the first view setup and any
 * activity result load from the first page; reaching the footer loads the next page. When a page
 * arrives or fails, onLoaded or onFailed stops the spinner, hands the base's items to the adapter
 * and tells the footer whether the list is empty and whether more pages exist.
 */
package com.calderio.mother.manager.order.refund.list;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;
import com.calderio.mother.manager.order.PagedFragment;
import com.calderio.mother.manager.order.entity.RefundOrder;
import com.calderio.mother.manager.order.entity.RefundOrderWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

import d.j.model.ApiUrls;
import widget.common.ToastUtils;

/**
 * One tab of the refunds: of one refund status (0 all) and order status (0 any), newest first; a
 * tap opens the refund.
 */
public class RefundListFragment extends PagedFragment<RefundOrder, RefundOrderWrapper> {

    /**
     * Argument keys; newRequest reads both from getArguments(), so the fragment must be created
     * through newInstance.
     */
    private static final String KEY_STATUS = "KEY_STATUS";
    private static final String KEY_ORDER_STATUS = "KEY_ORDER_STATUS";

    private DefaultRefreshLayout refreshLayout;
    private SwipeMenuRecyclerView recyclerView;
    private RefundListAdapter adapter;

    public static RefundListFragment newInstance(int status, int orderStatus) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        args.putInt(KEY_ORDER_STATUS, orderStatus);
        RefundListFragment fragment = new RefundListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // One footer view serves as both the list's footer and its load-more indicator, so the
        // state set by loadMoreFinish shows at the end of the list.
        LoadMoreFooterView footerView = new LoadMoreFooterView(getContext());
        recyclerView.addFooterView(footerView);
        recyclerView.setLoadMoreView(footerView);
        recyclerView.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                load(false);
            }
        });
        adapter = new RefundListAdapter(getContext());
        recyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                load(true);
            }
        });
        // Shows the spinner for the first load, which is started directly rather than through the
        // refresh listener.
        refreshLayout.setRefreshing(true);
        load(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result reloads from the first page, whatever the request or result code;
        // the null check skips this while the view has not been set up.
        if (adapter != null) load(true);
    }

    @Override
    protected HttpRequest<RefundOrderWrapper> newRequest(int pageIndex) {
        HttpRequest<RefundOrderWrapper> request = new HttpRequest<>(ApiUrls.REFUND_LIST, RequestMethod.GET, RefundOrderWrapper.class);
        // The store id is read from the session each time a request is built, so every page uses
        // the store active at that moment.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("status", getArguments().getInt(KEY_STATUS))
                .add("order_status", getArguments().getInt(KEY_ORDER_STATUS))
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<RefundOrder> itemsOf(RefundOrderWrapper answer) {
        return answer.getItems();
    }

    @Override
    protected Page pageOf(RefundOrderWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        refreshLayout.setRefreshing(false);
        adapter.setData(items);
        // The first argument says whether the list is empty and the second whether the footer
        // should offer another page.
        recyclerView.loadMoreFinish(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        refreshLayout.setRefreshing(false);
        // A failure tells the footer there are no more pages, so it stops asking for the next one;
        // the message is shown as a toast.
        recyclerView.loadMoreFinish(items.isEmpty(), false);
        ToastUtils.showToast(getContext(), message);
    }
}
