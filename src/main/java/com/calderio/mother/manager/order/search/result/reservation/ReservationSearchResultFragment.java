/*
 * Runs the reservation order search for the store in the session, 20 orders a page, optionally
 * narrowed to one item id given at creation. The item id lives in the arguments and is read again
 * for every page request, sent empty when absent. Loading needs both a view and a keyword:
 * onViewCreated handles a keyword set earlier, search a later one. Loaded pages and failures go
 * back to the view class with the spinner stopped.
 */
package com.calderio.mother.manager.order.search.result.reservation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.entity.ReservationOrder;
import com.calderio.mother.manager.order.entity.ReservationOrderWrapper;
import com.calderio.mother.manager.order.search.result.SearchResultFragment;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/** The reservation card orders found by a search (of one card when given). */
public class ReservationSearchResultFragment extends SearchResultFragment<ReservationOrder, ReservationOrderWrapper> implements ReservationResultContract.ReservationResultPresenter {

    /**
     * Argument key for the item id; newReservationInstance stores it and newRequest reads it.
     */
    private static final String KEY_ITEM_ID = "KEY_ITEM_ID";

    private ReservationResultContract.ReservationResultBaseView view;

    public static ReservationSearchResultFragment newReservationInstance(String reservationItemId) {
        ReservationSearchResultFragment fragment = new ReservationSearchResultFragment();
        Bundle args = new Bundle();
        // A null id is stored as null and later sent as an empty item_id.
        args.putString(KEY_ITEM_ID, reservationItemId);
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
        view = new ReservationResultView(rootView, this);
        // Loads only if search set a keyword before the view existed.
        if (query != null) load(true);
    }

    @Override
    public void refresh() {
        // Without a keyword a pull sends nothing and only stops the spinner.
        if (query == null) {
            view.stopRefreshing();
            return;
        }
        load(true);
    }

    @Override
    public void loadMore() {
        load(false);
    }

    @Override
    protected HttpRequest<ReservationOrderWrapper> newRequest(int pageIndex) {
        HttpRequest<ReservationOrderWrapper> request = new HttpRequest<>(ApiUrls.ORDER_LIST, RequestMethod.GET, ReservationOrderWrapper.class);
        // item_id falls back to an empty string when the fragment has no arguments or no stored
        // id, e.g. one built with a null id; each page reads it again from the arguments.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("goods_type", "reservation")
                .add("item_id", getArguments() == null || getArguments().getString(KEY_ITEM_ID) == null ? "" : getArguments().getString(KEY_ITEM_ID))
                .add("page", pageIndex)
                .add("per-page", 20);
        // The keyword goes last, under the name its search type picks.
        addQuery(request);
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
        view.stopRefreshing();
        view.showReservationOrders(items);
        view.setLoadMoreState(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.stopRefreshing();
        view.setLoadMoreState(items.isEmpty(), false);
        view.showError(message);
    }
}
