/*
 * Shows one day's slots and, on a tap, loads who reserved that slot. newInstance packs the slots,
 * content id and date into the arguments Bundle. onViewCreated reads the slots back, builds the
 * view and shows them. onItemClicked checks the slot and sends a customers request whose answer
 * goes to showCustomers or showError. The view displays the same items list that a tap indexes, so
 * positions from the view match it.
 */
package com.calderio.mother.manager.promotion.reservation.schedule.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.promotion.entity.ReservationCustomer;
import com.calderio.mother.manager.promotion.entity.ReservationCustomerWrapper;
import com.calderio.mother.manager.promotion.entity.ScheduleItem;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.nohttp.RequestMethod;

import java.util.ArrayList;
import java.util.List;

import d.j.model.ApiUrls;

/** One day of a service's schedule: its time slots; a tap on a reserved slot shows who reserved it. */
public class ScheduleListFragment extends BaseFragment implements ScheduleListContract.ScheduleListPresenter {

    /**
     * Bundle keys for the three arguments set in newInstance and read back later.
     */
    private static final String KEY_ITEMS = "KEY_ITEMS";
    private static final String KEY_CONTENT_ID = "KEY_CONTENT_ID";
    private static final String KEY_DATE = "KEY_DATE";

    private ScheduleListContract.ScheduleListBaseView view;
    private List<ScheduleItem> items;

    public static ScheduleListFragment newInstance(List<ScheduleItem> items, String contentId, String date) {
        Bundle args = new Bundle();
        // The slots are copied into an ArrayList because the Bundle stores only ArrayList, and
        // null becomes an empty list, so the list read back is not null.
        args.putParcelableArrayList(KEY_ITEMS, items == null ? new ArrayList<ScheduleItem>() : new ArrayList<>(items));
        args.putString(KEY_CONTENT_ID, contentId);
        args.putString(KEY_DATE, date);
        ScheduleListFragment fragment = new ScheduleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The day (yyyy-MM-dd). */
    public String getDate() {
        return getArguments().getString(KEY_DATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_reservation_schedule, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Read from the arguments rather than kept in a field, so it also works when the fragment
        // is recreated from saved state.
        items = getArguments().getParcelableArrayList(KEY_ITEMS);
        view = new ReservationScheduleListView(rootView, this);
        view.showItems(items);
    }

    @Override
    public void onItemClicked(int position) {
        ScheduleItem item = items.get(position);
        // A slot with zero or a negative count of reservations only shows a message and sends no
        // request.
        if (item.getReserve_count() <= 0) {
            view.showMessage(R.string.app_reservation_schedule_empty);
            return;
        }
        HttpRequest<ReservationCustomerWrapper> request = new HttpRequest<>(ApiUrls.RESERVATION_CUSTOMERS, RequestMethod.GET,
                ReservationCustomerWrapper.class);
        // Sends the store, content id, day and slot time, and asks for a single page of up to 100
        // customers; no further page is requested.
        request.add("shop_id", SessionManager.getInstance().getStoreId())
                .add("content_id", getArguments().getString(KEY_CONTENT_ID))
                .add("date", getDate())
                .add("time", item.getTime())
                .add("per-page", 100);
        request.setTag(this);
        request.execute(new HttpCallback<ReservationCustomerWrapper>() {
            @Override
            public void onResponse(HttpResponse<ReservationCustomerWrapper> response) {
                // The answer can arrive after the fragment's view is destroyed; the result is then
                // dropped so the dead widgets are not touched.
                if (getView() == null) return;
                if (response.isSuccess()) {
                    List<ReservationCustomer> customers = response.get().getReservationCustomerList();
                    // A missing list is shown as empty, so showCustomers gets a list rather than
                    // null.
                    view.showCustomers(customers == null ? new ArrayList<ReservationCustomer>() : customers);
                } else {
                    view.showError(response.getMessage());
                }
            }
        });
    }

    @Override
    public FragmentManager getDialogFragmentManager() {
        // Returns the child manager, so dialogs belong to this fragment.
        return getChildFragmentManager();
    }
}
