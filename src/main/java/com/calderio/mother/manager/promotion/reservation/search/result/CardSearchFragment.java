/*
 * Supplies the card case to SearchResultFragment. It provides the adapter, builds a page request
 * from the inherited keyword and a page index, and takes the card list and the Page out of an
 * answer.
 */
package com.calderio.mother.manager.promotion.reservation.search.result;

import android.support.v7.widget.RecyclerView;

import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.promotion.entity.ReservationCard;
import com.calderio.mother.manager.promotion.entity.ReservationCardWrapper;
import com.calderio.mother.manager.promotion.reservation.SearchResultFragment;
import com.calderio.mother.manager.promotion.reservation.card.ReservationCardAdapter;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/** Cards whose name has the keyword. */
public class CardSearchFragment extends SearchResultFragment<ReservationCard, ReservationCardWrapper> {

    /**
     * Set by createAdapter and used by showItems, so createAdapter must run first.
     */
    private ReservationCardAdapter adapter;

    public static CardSearchFragment newInstance() {
        return new CardSearchFragment();
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        adapter = new ReservationCardAdapter(getContext());
        return adapter;
    }

    @Override
    protected void showItems(List<ReservationCard> items) {
        adapter.setData(items);
    }

    @Override
    protected HttpRequest<ReservationCardWrapper> newRequest(int pageIndex) {
        HttpRequest<ReservationCardWrapper> request = new HttpRequest<>(ApiUrls.RESERVATION_CARDS, RequestMethod.GET, ReservationCardWrapper.class);
        // A GET scoped to the session's store id; each page asks for 20 cards, and the page index
        // is passed through unchanged.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("q", keyword)
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<ReservationCard> itemsOf(ReservationCardWrapper answer) {
        // Returns the wrapper's list as it is, null included.
        return answer.getReservationCardList();
    }

    @Override
    protected Page pageOf(ReservationCardWrapper answer) {
        // The Page is taken from the answer as it is.
        return answer.getPage();
    }
}
