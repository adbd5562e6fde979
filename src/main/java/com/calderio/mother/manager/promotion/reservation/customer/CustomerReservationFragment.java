/*
 * Shows the customers' reservations screen. It inflates the layout and gives the root view and
 * itself to ReservationCustomerView.
 */
package com.calderio.mother.manager.promotion.reservation.customer;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;

/** The customers' reservations tab of the store reservation: one page a day. */
public class CustomerReservationFragment extends BaseFragment implements ReservationCustomerContract.BaseTabCallback {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_reservation_customer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The callback's getFragmentManager is met by the method inherited from Fragment. That
        // method returns the manager holding this fragment, not its child manager.
        new ReservationCustomerView(rootView, this);
    }
}
