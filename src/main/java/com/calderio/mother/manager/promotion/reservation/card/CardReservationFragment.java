/*
 * Shows the reservation cards screen. It inflates the layout, then gives the root view and itself
 * to ReservationCardView, which can reach back to the fragment only through the tab callback. That
 * callback's single method returns this fragment's child fragment manager.
 */
package com.calderio.mother.manager.promotion.reservation.card;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.BaseFragment;

/** The cards tab of the store reservation: all, on sale, taken off; a button adds one. */
public class CardReservationFragment extends BaseFragment implements ReservationCardContract.BaseTabCallback {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.app_fragment_reservation_card, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // The view object is not kept in a field. It is built only here, once the root view it
        // needs exists.
        new ReservationCardView(rootView, this);
    }

    @Override
    public FragmentManager getTabFragmentManager() {
        // The child manager ties any fragment added through it to this fragment's lifecycle rather
        // than to the activity's.
        return getChildFragmentManager();
    }
}
