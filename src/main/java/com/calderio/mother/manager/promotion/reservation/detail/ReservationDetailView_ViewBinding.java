/*
 * Fills ReservationDetailView.mRecyclerView from the source view's recycler_view child, and unbind
 * clears it again.
 */
package com.calderio.mother.manager.promotion.reservation.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ReservationDetailView_ViewBinding implements Unbinder {
    private ReservationDetailView target;

    @UiThread
    public ReservationDetailView_ViewBinding(ReservationDetailView target, View source) {
        this.target = target;

        // Throws if the source view has no recycler_view of that type, instead of leaving the
        // field null.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationDetailView target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
