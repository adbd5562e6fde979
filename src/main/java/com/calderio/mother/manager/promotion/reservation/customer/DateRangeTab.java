/*
 * Loads the reservations in one date range page by page. The range is fixed at creation in the
 * fragment arguments and sent with every page request. PagedFragment keeps the loaded items, and
 * onLoaded and onFailed push them and the load state to the ReservationCustomerItemView created in
 * onViewCreated. That view gets this class as its ListPresenter, so refresh and loadPage come back
 * through it.
 */
package com.calderio.mother.manager.promotion.reservation.customer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.PagedFragment;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;
import com.calderio.mother.manager.promotion.entity.ReservationCustomerWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/** The reservations of the days from start (yyyy-MM-dd, included) to end (excluded), by time. */
public class DateRangeTab extends PagedFragment<ReservationCustomer, ReservationCustomerWrapper>
        implements ReservationCustomerContract.ListPresenter {

    /**
     * Both dates live in the arguments, so the range survives the fragment being re-created.
     */
    private static final String KEY_START = "KEY_START";
    private static final String KEY_END = "KEY_END";

    private ReservationCustomerContract.BaseListView view;

    /**
     * The dates are passed on exactly as given; nothing here checks their format or their order.
     */
    public static DateRangeTab of(String start, String end) {
        Bundle args = new Bundle();
        args.putString(KEY_START, start);
        args.putString(KEY_END, end);
        DateRangeTab tab = new DateRangeTab();
        tab.setArguments(args);
        return tab;
    }

    /**
     * Reads the start of the range; the end is read only inside newRequest.
     */
    public String getStart() {
        return getArguments().getString(KEY_START);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_reservation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The view object must exist before refresh, because onLoaded and onFailed both write to
        // it.
        view = new ReservationCustomerItemView(rootView, this);
        view.showRefreshing();
        refresh();
    }

    @Override
    public void refresh() {
        load(true);
    }

    @Override
    public void loadPage() {
        load(false);
    }

    @Override
    protected HttpRequest<ReservationCustomerWrapper> newRequest(int pageIndex) {
        HttpRequest<ReservationCustomerWrapper> request = new HttpRequest<>(ApiUrls.RESERVATION_CUSTOMERS, RequestMethod.GET,
                ReservationCustomerWrapper.class);
        // Sends the shop, the range as stored, and the page number; each page asks for 20
        // reservations.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("start_date", getArguments().getString(KEY_START))
                .add("end_date", getArguments().getString(KEY_END))
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<ReservationCustomer> itemsOf(ReservationCustomerWrapper answer) {
        return answer.getReservationCustomerList();
    }

    @Override
    protected Page pageOf(ReservationCustomerWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        view.hideRefreshing();
        view.showCustomers(items);
        // The first argument says whether nothing is loaded, and the second whether more pages
        // remain.
        view.setLoadState(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.hideRefreshing();
        // A failure offers no further page, and the rows loaded earlier stay shown.
        view.setLoadState(items.isEmpty(), false);
        view.showError(message);
    }
}
