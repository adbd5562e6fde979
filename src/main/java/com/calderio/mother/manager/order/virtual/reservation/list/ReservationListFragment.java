/*
 * Loads pages of reservation orders for one tab, filtered by status and optionally by one card,
 * and shows them through an OrderReservationListView. Both filters live in the fragment arguments,
 * which the factory methods set and every request reads again, so they survive recreation. The
 * inherited paging calls newRequest, itemsOf and pageOf. It then reports through onLoaded or
 * onFailed, which end the refresh indicator and set the load-more state from the current items.
 */
package com.calderio.mother.manager.order.virtual.reservation.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.PagedFragment;
import com.calderio.mother.manager.order.entity.ReservationOrder;
import com.calderio.mother.manager.order.entity.ReservationOrderWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of the reservation card orders: the orders of one status (0 all), of one card (item) when given, newest first.
 */
public class ReservationListFragment extends PagedFragment<ReservationOrder, ReservationOrderWrapper>
        implements ReservationContract.ListPresenter {

    private static final String KEY_STATUS = "KEY_STATUS";
    /**
     * May hold null, which newRequest turns into an empty item_id.
     */
    private static final String KEY_ITEM_ID = "KEY_ITEM_ID";

    private ReservationContract.BaseListView view;

    public static ReservationListFragment newInstance(int status) {
        // No card filter, so the stored item id is null; newInstance(10) thus asks for status 10
        // with item_id "".
        return newInstanceForItem(status, null);
    }

    public static ReservationListFragment newInstanceForItem(int status, String itemId) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        args.putString(KEY_ITEM_ID, itemId);
        ReservationListFragment fragment = new ReservationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getStatus() {
        // Returns 0 when arguments are missing, the value the class comment gives for all
        // statuses.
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
        view = new OrderReservationListView(rootView, this);
        // The indicator is shown before the first load starts, so the tab does not look empty and
        // done.
        view.showRefreshing();
        refresh();
    }

    @Override
    public void refresh() {
        load(true);
    }

    @Override
    public void loadMore() {
        load(false);
    }

    @Override
    protected HttpRequest<ReservationOrderWrapper> newRequest(int pageIndex) {
        HttpRequest<ReservationOrderWrapper> request = new HttpRequest<>(ApiUrls.ORDER_LIST, RequestMethod.GET, ReservationOrderWrapper.class);
        // item_id is sent on every request, as "" when there are no arguments or no card id, so
        // the key is never omitted. The page size is fixed at 20.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("goods_type", "reservation")
                .add("status", getStatus())
                .add("item_id", getArguments() == null || getArguments().getString(KEY_ITEM_ID) == null ? "" : getArguments().getString(KEY_ITEM_ID))
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<ReservationOrder> itemsOf(ReservationOrderWrapper answer) {
        return answer.getItems();
    }

    @Override
    protected Page pageOf(ReservationOrderWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        view.hideRefreshing();
        view.showOrders(items);
        // Passes whether the accumulated list is empty and whether more pages were reported.
        view.setLoadMoreFinished(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.hideRefreshing();
        // After a failure, no further page is offered until a refresh.
        view.setLoadMoreFinished(items.isEmpty(), false);
        view.showError(message);
    }
}
