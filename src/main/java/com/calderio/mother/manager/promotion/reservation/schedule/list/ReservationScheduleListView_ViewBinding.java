/*
 * Fills ReservationScheduleListView.mRecyclerView from the source view's recycler_view, and unbind
 * sets it back to null.
 */
package com.calderio.mother.manager.promotion.reservation.schedule.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ReservationScheduleListView_ViewBinding implements Unbinder {
    private ReservationScheduleListView target;

    @UiThread
    public ReservationScheduleListView_ViewBinding(ReservationScheduleListView target, View source) {
        this.target = target;

        // Throws if recycler_view is absent or is not a RecyclerView, so a layout mismatch shows
        // up at binding time.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReservationScheduleListView target = this.target;
        // unbind may run once; a repeat call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
