/*
 * Shows the reservation card orders as status tabs. It inflates the tab layout and passes the root
 * view to an OrderReservationView through the root-view constructor. This fragment is the host
 * that provides the fragment manager for the tab pages.
 */
package com.calderio.mother.manager.order.virtual.reservation;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;

/** The reservation card orders of the virtual order screen: their status tabs. */
public class ReservationOrderFragment extends BaseFragment implements ReservationContract.ReservationHost {

    private ReservationContract.ReservationView view;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_order_tabs, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        view = new OrderReservationView(rootView, this);
    }

    @Override
    public FragmentManager provideFragmentManager() {
        // The child manager keeps and destroys the tab pages with this fragment rather than with
        // the activity.
        return getChildFragmentManager();
    }
}
