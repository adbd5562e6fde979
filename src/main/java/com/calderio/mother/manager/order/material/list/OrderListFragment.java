/*
 * Shows one status tab of the store's material orders as a paged list and, after a first page
 * loads, reports a count to the hosting activity. OrderListView, built in onViewCreated, calls
 * refresh and loadMore back on this fragment, and both go to the inherited load. That load uses
 * newRequest to ask for a page, reads the answer through itemsOf and pageOf, and ends in onLoaded
 * or onFailed. The inherited items and page fields hold what has loaded so far, and the view field
 * may be used only after onViewCreated has set it.
 */
package com.calderio.mother.manager.order.material.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.PagedFragment;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.entity.OrderDetailsWrapper;
import com.calderio.mother.manager.order.material.OrderContract;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of the material orders: the orders of one status (0 all, 10 to pay, 20 to send, 30
 * sent, 70 refunding), newest first. The tabs to pay, to send and sent tell the screen how many
 * orders wait.
 */
public class OrderListFragment extends PagedFragment<OrderDetails, OrderDetailsWrapper>
        implements ReservationContract.ListPresenter {

    /**
     * Bundle key for the status; reading it through getArguments keeps the tab's status when
     * Android recreates the fragment.
     */
    private static final String KEY_STATUS = "KEY_STATUS";

    /**
     * Set in onViewCreated and not before, so onActivityResult checks it for null before
     * refreshing.
     */
    private ReservationContract.BaseListView view;

    public static OrderListFragment newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        OrderListFragment fragment = new OrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getStatus() {
        // With no arguments the status reads as 0; newInstance(20) gives 20.
        return getArguments() == null ? 0 : getArguments().getInt(KEY_STATUS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_order_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new OrderListView(rootView, this);
        // The spinner starts before the first request, and only onLoaded or onFailed stops it.
        view.startRefreshing();
        refresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads after any result from a started activity, whatever the request or result code,
        // but only once the view exists.
        if (view != null) refresh();
    }

    @Override
    public void refresh() {
        // Passes true to the inherited load; onLoaded reports counts to the activity only when its
        // first flag is true.
        load(true);
    }

    @Override
    public void loadMore() {
        load(false);
    }

    @Override
    protected HttpRequest<OrderDetailsWrapper> newRequest(int pageIndex) {
        // Every page filters by the session's store, goods_type material and this tab's status,
        // with 20 orders per page; pageIndex comes from the inherited paging.
        HttpRequest<OrderDetailsWrapper> request = new HttpRequest<>(ApiUrls.ORDER_LIST, RequestMethod.GET, OrderDetailsWrapper.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("goods_type", "material")
                .add("status", getStatus())
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<OrderDetails> itemsOf(OrderDetailsWrapper answer) {
        return answer.getItems();
    }

    @Override
    protected Page pageOf(OrderDetailsWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        // The view always gets the whole items list, not just the newest page, plus whether that
        // list is empty and whether more pages remain.
        view.stopRefreshing();
        view.showOrders(items);
        view.finishLoadMore(items.isEmpty(), hasMore);
        // Only the first load reports a count, and only when the host activity implements
        // OrderPresenter.
        if (first && getActivity() instanceof OrderContract.OrderPresenter) {
            OrderContract.OrderPresenter screen = (OrderContract.OrderPresenter) getActivity();
            // Example: on the status 20 tab with a page total of 45, updateWaitToSendCount gets
            // 45; with no page and 7 items, it gets 7. Tabs 0 and 70 report nothing.
            int waiting = page == null ? items.size() : page.getTotalCount();
            if (getStatus() == 10) screen.updateWaitToPayCount(waiting);
            if (getStatus() == 20) screen.updateWaitToSendCount(waiting);
            if (getStatus() == 30) screen.updateWaitToConfirmCount(waiting);
        }
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.stopRefreshing();
        // Passing false for hasMore stops further paging after a failure, whichever page was asked
        // for.
        view.finishLoadMore(items.isEmpty(), false);
        view.showError(message);
    }
}
