/*
 * Lists the store's reservation services of one status and lets the user act on each one. The
 * status is kept in the fragment arguments set by newInstance, so it survives recreation. Paging
 * is inherited from PagedFragment; this class supplies the request for a page index, picks the
 * items and page out of the wrapper answer, and pushes results to the ReservationServiceItemView
 * created in onViewCreated. A tap opens a dialog whose third choice flips the service's status on
 * the server and, on success, in the local item and its row.
 */
package com.calderio.mother.manager.promotion.reservation.service;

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
import com.calderio.mother.manager.promotion.entity.ReservationService;
import com.calderio.mother.manager.promotion.entity.ReservationServiceWrapper;
import com.calderio.mother.manager.promotion.reservation.comment.ReservationCommentActivity;
import com.calderio.mother.manager.promotion.reservation.schedule.ReservationScheduleActivity;
import com.calderio.mother.manager.session.SessionManager;
import com.synovia.http.entity.Page;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.List;

import d.j.model.ApiUrls;

/**
 * The services of one status (-1 all, 1 on offer, 0 taken off). A tap offers the service's
 * schedule, its comments, and taking it off or offering it again.
 */
public class ServiceStatusFilter extends PagedFragment<ReservationService, ReservationServiceWrapper>
        implements ReservationServiceContract.ListPresenter {

    /**
     * Argument key under which newInstance stores the status and getStatus reads it.
     */
    private static final String KEY_STATUS = "KEY_STATUS";

    /**
     * Set in onViewCreated; onLoaded and onFailed use it without a null check, so loading must not
     * start before the view exists.
     */
    private ReservationServiceContract.BaseListView view;

    public static ServiceStatusFilter newInstance(int status) {
        Bundle args = new Bundle();
        args.putInt(KEY_STATUS, status);
        ServiceStatusFilter filter = new ServiceStatusFilter();
        filter.setArguments(args);
        return filter;
    }

    public int getStatus() {
        // Needs the arguments set by newInstance; without them getArguments returns null.
        return getArguments().getInt(KEY_STATUS);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_reservation_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new ReservationServiceItemView(rootView, this);
        // Shows the indicator before the first request; onLoaded or onFailed hides it again.
        view.showRefreshing();
        refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // a service published meanwhile shows up
        if (view != null && page != null) refresh();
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
    public void onServiceClick(final int position) {
        // items is the inherited list of loaded services, and position indexes into it directly.
        final ReservationService service = items.get(position);
        // The third label follows the current status: 1 offers taking the service off, and any
        // other value offers putting it on.
        String[] actions = {getString(R.string.app_reservation_action_schedule), getString(R.string.app_reservation_action_comments),
                getString(service.getStatus() == 1 ? R.string.app_reservation_action_off : R.string.app_reservation_action_on)};
        new AlertDialog.Builder(getContext())
                .setTitle(service.getName())
                .setItems(actions, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the index into actions: 0 is the schedule, 1 the comments, and
                        // anything else the status switch.
                        if (which == 0) {
                            // The schedule screen gets only the service id, while the comments
                            // screen gets the whole entity.
                            startActivity(new Intent(getContext(), ReservationScheduleActivity.class)
                                    .putExtra("KEY_RESERVATION_CONTENT_ID", service.getId()));
                        } else if (which == 1) {
                            startActivity(new Intent(getContext(), ReservationCommentActivity.class)
                                    .putExtra("KEY_RESERVATION_ENTITY", service));
                        } else {
                            switchStatus(position, service);
                        }
                    }
                })
                .show();
    }

    private void switchStatus(final int position, final ReservationService service) {
        // Toggles the status: a service at 1 is sent 0, and any other status, including 0, is sent
        // 1.
        final int status = service.getStatus() == 1 ? 0 : 1;
        HttpRequest2 request = new HttpRequest2(ApiUrls.RESERVATION_SERVICE, RequestMethod.PUT);
        // The id goes into the URL path and the new status into the PUT parameters.
        request.path(service.getId()).add("status", status);
        request.execute(new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // The answer can arrive after the fragment's view is gone; returning then keeps it
                // from touching the list view.
                if (getView() == null) return;
                if (response.isSuccess()) {
                    // The local item changes only after the server accepts. Then only its row is
                    // redrawn, and the message names the new state.
                    service.setStatus(status);
                    view.refreshItem(position);
                    view.showMessage(status == 1 ? R.string.app_reservation_service_on : R.string.app_reservation_service_off);
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    protected HttpRequest<ReservationServiceWrapper> newRequest(int pageIndex) {
        HttpRequest<ReservationServiceWrapper> request = new HttpRequest<>(ApiUrls.RESERVATION_SERVICES, RequestMethod.GET,
                ReservationServiceWrapper.class);
        // Asks for one page of 20 using the store id from SessionManager (null before the store is
        // fetched), this tab's status and the page index given by the paging base.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("status", getStatus())
                .add("page", pageIndex)
                .add("per-page", 20);
        return request;
    }

    @Override
    protected List<ReservationService> itemsOf(ReservationServiceWrapper answer) {
        return answer.getReservationServiceList();
    }

    @Override
    protected Page pageOf(ReservationServiceWrapper answer) {
        return answer.getPage();
    }

    @Override
    protected void onLoaded(boolean first, boolean hasMore) {
        // items holds every page loaded so far, so the whole list is handed over. Its emptiness
        // and hasMore become the load state.
        view.hideRefreshing();
        view.showServices(items);
        view.updateLoadState(items.isEmpty(), hasMore);
    }

    @Override
    protected void onFailed(boolean first, String message) {
        // Items already shown stay. No further paging is offered until the next refresh, and the
        // message is shown.
        view.hideRefreshing();
        view.updateLoadState(items.isEmpty(), false);
        view.showError(message);
    }
}
