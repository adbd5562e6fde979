/*
 * Supplies the customer case to SearchResultFragment. It provides the adapter, builds a page
 * request from the inherited keyword and a page index, and takes the customer list and the Page
 * out of an answer.
 */
package com.calderio.mother.manager.promotion.reservation.search.result;

import android.support.v7.widget.RecyclerView;

import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;
import com.calderio.mother.manager.promotion.entity.ReservationCustomerWrapper;
import com.calderio.mother.manager.promotion.reservation.SearchResultFragment;
import com.calderio.mother.manager.promotion.reservation.customer.ReservationCustomerAdapter;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/** Customers' reservations whose customer name, phone or service has the keyword. */
public class CustomerSearchFragment extends SearchResultFragment<ReservationCustomer, ReservationCustomerWrapper> {

    /**
     * Set by createAdapter and used by showItems, so createAdapter must run first.
     */
    private ReservationCustomerAdapter adapter;

    public static CustomerSearchFragment newInstance() {
        return new CustomerSearchFragment();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new ReservationCustomerAdapter(getContext());
        return adapter;
    }

    @Override
    protected void showItems(List<ReservationCustomer> items) {
        adapter.setData(items);
    }

    @Override
    protected HttpRequest<ReservationCustomerWrapper> newRequest(int pageIndex) {
        // This is the customers endpoint that the schedule list queries by date and time; here it
        // is queried by keyword q instead.
        HttpRequest<ReservationCustomerWrapper> request = new HttpRequest<>(ApiUrls.RESERVATION_CUSTOMERS, RequestMethod.GET, ReservationCustomerWrapper.class);
        // Scoped to the session's store id; each page asks for 20 entries, and the page index is
        // passed through unchanged.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("q", keyword)
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<ReservationCustomer> itemsOf(ReservationCustomerWrapper answer) {
        // Returns the wrapper's list as it is, null included.
        return answer.getReservationCustomerList();
    }

    @Override
    protected Page pageOf(ReservationCustomerWrapper answer) {
        // The Page is taken from the answer as it is.
        return answer.getPage();
    }
}
