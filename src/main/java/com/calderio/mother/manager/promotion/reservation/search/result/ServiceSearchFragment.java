/*
 * Supplies the service case to SearchResultFragment. It provides the adapter, builds a page
 * request from the inherited keyword and a page index, and takes the service list and the Page out
 * of an answer.
 */
package com.calderio.mother.manager.promotion.reservation.search.result;

import android.support.v7.widget.RecyclerView;

import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.promotion.entity.ReservationService;
import com.calderio.mother.manager.promotion.entity.ReservationServiceWrapper;
import com.calderio.mother.manager.promotion.reservation.SearchResultFragment;
import com.calderio.mother.manager.promotion.reservation.service.ReservationServiceAdapter;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/** Services whose name has the keyword. */
public class ServiceSearchFragment extends SearchResultFragment<ReservationService, ReservationServiceWrapper> {

    /**
     * Set by createAdapter and used by showItems, so createAdapter must run first.
     */
    private ReservationServiceAdapter adapter;

    public static ServiceSearchFragment newInstance() {
        return new ServiceSearchFragment();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        // This is the service list adapter from the service package, not the same-named customer
        // adapter under schedule.list.
        adapter = new ReservationServiceAdapter(getContext());
        return adapter;
    }

    @Override
    protected void showItems(List<ReservationService> items) {
        adapter.setData(items);
    }

    @Override
    protected HttpRequest<ReservationServiceWrapper> newRequest(int pageIndex) {
        HttpRequest<ReservationServiceWrapper> request = new HttpRequest<>(ApiUrls.RESERVATION_SERVICES, RequestMethod.GET, ReservationServiceWrapper.class);
        // A GET scoped to the session's store id; each page asks for 20 services, and the page
        // index is passed through unchanged.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("q", keyword)
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<ReservationService> itemsOf(ReservationServiceWrapper answer) {
        // Returns the wrapper's list as it is, null included.
        return answer.getReservationServiceList();
    }

    @Override
    protected Page pageOf(ReservationServiceWrapper answer) {
        // The Page is taken from the answer as it is.
        return answer.getPage();
    }
}
