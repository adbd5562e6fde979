/*
 * Looks up RecordView's refresh layout, swipe recycler view and shuffle icon in the source view by
 * id and assigns them to the target's fields. Clicks on the shuffle icon and the date view go to
 * target.dispatchRecordAction through ButterKnife's debouncing listener. unbind reverses this by
 * clearing the fields and detaching both listeners, and it may run only once per binding.
 */
package com.synovia.telnevik.transaction.order.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecordView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mark the binding as already
     * cleared.
     */
    public RecordView target;

    @UiThread
    public RecordView_ViewBinding(RecordView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        View view;
        // findRequiredView fails, rather than returning null, when the id is absent; the
        // description text names every use that needed this view.
        view = Utils.findRequiredView(source, R.id.view_shuffle, "field 'mViewShuffle' and method 'dispatchRecordAction'");
        target.mViewShuffle = Utils.castView(view, R.id.view_shuffle, "field 'mViewShuffle'", ImageView.class);
        viewShuffleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchRecordAction(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_date, "method 'dispatchRecordAction'");
        viewDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchRecordAction(v);
            }
        });
    }

    /**
     * Views holding this binding's click listeners, kept so unbind can remove them; the date view
     * has no field on the target, so this is its only reference here.
     */
    public View viewShuffleView;

    public View viewDateView;

    @Override
    @CallSuper
    public void unbind() {
        RecordView target = this.target;
        // Because target was nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mViewShuffle = null;

        viewShuffleView.setOnClickListener(null);
        viewShuffleView = null;
        viewDateView.setOnClickListener(null);
        viewDateView = null;
    }
}
