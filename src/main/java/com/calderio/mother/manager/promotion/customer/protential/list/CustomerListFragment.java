/*
 * Loads one tab of potential customers 20 at a time, by the type in its arguments and a year and
 * month held in fields. refresh and loadMore hand paging to the base class. The base class builds
 * requests through newRequest, reads answers through itemsOf and pageOf, and reports through
 * onLoaded or onFailed to the CustomerListView made in onViewCreated. setDate changes the month
 * and reloads once the view exists.
 */
package com.calderio.mother.manager.promotion.customer.protential.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.order.PagedFragment;
import com.calderio.mother.manager.promotion.entity.CustomerProtential;
import com.calderio.mother.manager.promotion.entity.CustomerProtentialWrapper;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.Calendar;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * One tab of potential customers: those who did one thing (type 1-6) in the shop in the month
 * picked (this month at first), most recent first.
 */
public class CustomerListFragment extends PagedFragment<CustomerProtential, CustomerProtentialWrapper>
        implements ReservationContract.ListPresenter {

    /**
     * Only the type goes into the arguments, so only the type comes back when the fragment is
     * recreated; year and month restart at the current month.
     */
    private static final String KEY_TYPE = "KEY_TYPE";

    private ReservationContract.BaseListView view;
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Calendar months count from 0, so the +1 makes January 1 and December 12, the range setDate
     * expects.
     */
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public static CustomerListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        CustomerListFragment fragment = new CustomerListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public int getType() {
        return getArguments().getInt(KEY_TYPE);
    }

    /** Shows the month (1-12) picked. */
    public void setDate(int year, int month) {
        this.year = year;
        this.month = month;
        // Before onViewCreated only the fields change; the first refresh there then asks for the
        // month that was set.
        if (view != null) {
            view.showRefresh();
            refresh();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_protential_customer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new CustomerListView(rootView, this);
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
    protected HttpRequest<CustomerProtentialWrapper> newRequest(int pageIndex) {
        HttpRequest<CustomerProtentialWrapper> request = new HttpRequest<>(ApiUrls.POTENTIAL_CUSTOMERS, RequestMethod.GET,
                CustomerProtentialWrapper.class);
        // For example, page 2 of type 3 asks for shop_id, type=3, the year and month fields,
        // page=2 and per-page=20.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("type", getType())
                .add("year", year)
                .add("month", month)
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<CustomerProtential> itemsOf(CustomerProtentialWrapper answer) {
        return answer.getCustomerList();
    }

    @Override
    protected Page pageOf(CustomerProtentialWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        view.hideRefresh();
        // Shows the whole list gathered so far, then whether it is empty and whether more pages
        // follow.
        view.showCustomers(items);
        view.setLoadMoreState(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.hideRefresh();
        // On failure the loaded rows stay and loading more stops.
        view.setLoadMoreState(items.isEmpty(), false);
        view.showError(message);
    }
}
