/*
 * Loads one tab of the shop's reservation cards page by page and handles taps on them. newRequest,
 * itemsOf and pageOf give PagedFragment the request for a page and the way to read its cards and
 * paging out of the answer. onLoaded and onFailed push the inherited items list and the load state
 * to the ReservationCardItemView kept in view. That view gets this class as its ListPresenter, so
 * refresh, loadMore and the two click methods arrive with positions into items.
 */
package com.calderio.mother.manager.promotion.reservation.card;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.order.PagedFragment;
import com.calderio.mother.manager.order.entity.ReservationGoods;
import com.calderio.mother.manager.order.virtual.reservation.OrderReservationActivity;
import com.calderio.mother.manager.promotion.entity.ReservationCard;
import com.calderio.mother.manager.promotion.entity.ReservationCardWrapper;
import com.calderio.mother.manager.promotion.reservation.detail.ReservationDetailActivity;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/**
 * The cards of one tab (0 all, 1 on sale, 2 taken off). A tap offers the card's orders and its
 * services; the row's button takes it off sale or puts it on again.
 */
public class CardTab extends PagedFragment<ReservationCard, ReservationCardWrapper>
        implements ReservationCardContract.ListPresenter {

    /**
     * The Bundle key under which newInstance stores the tab type and getType reads it back.
     */
    private static final String KEY_TYPE = "KEY_TYPE";

    private ReservationCardContract.BaseListView view;

    /**
     * The type goes into the fragment arguments rather than a field, because Android re-creates a
     * fragment with its arguments but not its fields.
     */
    public static CardTab newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(KEY_TYPE, type);
        CardTab tab = new CardTab();
        tab.setArguments(args);
        return tab;
    }

    public int getType() {
        // Expects the tab to have been built by newInstance; a CardTab made with the plain
        // constructor has no arguments to read.
        return getArguments().getInt(KEY_TYPE);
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
        // it. startRefresh marks the refresh as running before the first request goes out.
        view = new ReservationCardItemView(rootView, this);
        view.startRefresh();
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
    public void onCardClick(int position) {
        // The position indexes the inherited items list, the same list last handed to showCards.
        final ReservationCard card = items.get(position);
        String[] actions = {getString(R.string.app_reservation_card_orders), getString(R.string.app_reservation_card_services)};
        new AlertDialog.Builder(getContext())
                .setTitle(card.getName())
                .setItems(actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Entry 0 is the orders action and entry 1 the services action, in the
                        // order of the actions array.
                        if (which == 0) {
                            // The orders screen gets only the card id, under this key.
                            startActivity(new Intent(getContext(), OrderReservationActivity.class)
                                    .putExtra("KEY_RESERVATION_ITEM_ID", card.getId()));
                        } else {
                            // The extra must be an ArrayList, so the services are copied into one.
                            // A null list becomes an empty one, so the detail screen gets an empty
                            // list rather than null.
                            ArrayList<ReservationGoods> services = card.getServices() == null
                                    ? new ArrayList<ReservationGoods>() : new ArrayList<>(card.getServices());
                            startActivity(new Intent(getContext(), ReservationDetailActivity.class)
                                    .putParcelableArrayListExtra("KEY_RESERVATION_ITEM", services));
                        }
                    }
                })
                .show();
    }

    /** Takes the card off sale or puts it on again. */
    @Override
    public void onCardActionClick(final int position) {
        final ReservationCard card = items.get(position);
        // Flips the status. A card at 1 is sent 0, and a card at any other value is sent 1.
        final int status = card.getStatus() == 1 ? 0 : 1;
        HttpRequest2 request = new HttpRequest2(ApiUrls.RESERVATION_CARD, RequestMethod.PUT);
        // The card id goes into the URL path, and the new status goes in as a parameter.
        request.path(card.getId()).add("status", status);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // The answer can arrive after the fragment's view has been destroyed; in that case
                // the view object is left alone.
                if (getView() == null) return;
                if (response.isSuccess()) {
                    // The local status changes only after the server accepts, so a failed call
                    // leaves the row as it was. The card stays in items even if it no longer fits
                    // this tab's filter, until the next refresh.
                    card.setStatus(status);
                    view.onCardChanged(position);
                    // The message follows the new status: 1 shows the on-sale text and 0 the
                    // taken-off text.
                    view.showMessage(status == 1 ? R.string.app_reservation_card_on : R.string.app_reservation_card_off);
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    protected HttpRequest<ReservationCardWrapper> newRequest(int pageIndex) {
        HttpRequest<ReservationCardWrapper> request = new HttpRequest<>(ApiUrls.RESERVATION_CARDS, RequestMethod.GET,
                ReservationCardWrapper.class);
        // The store comes from the session, and each page asks for 20 cards.
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        // Type 0 sends no status, so every card comes back. Type 1 asks for status 1, and type 2
        // asks for status 0; for example, the taken-off tab sends status=0.
        if (getType() != 0) request.add("status", getType() == 1 ? 1 : 0);
        request.add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<ReservationCard> itemsOf(ReservationCardWrapper answer) {
        return answer.getReservationCardList();
    }

    @Override
    protected Page pageOf(ReservationCardWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        // Redraws the whole list from items. The first argument says whether the list is empty,
        // and the second whether more pages remain.
        view.finishRefresh();
        view.showCards(items);
        view.setLoadingState(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        view.finishRefresh();
        // A failure offers no further page. Rows loaded earlier stay, because items is neither
        // cleared nor re-sent here.
        view.setLoadingState(items.isEmpty(), false);
        view.showError(message);
    }
}
