/*
 * Connects a CourseListViewHolder to its row layout. The constructor finds each required view by
 * id and stores it in the holder's fields. It also gives the four clickable views a debouncing
 * listener that calls dispatcherViewClick. unbind reverses all of this and may run only once. The
 * binding keeps its own references to the clickable views so it can still detach their listeners
 * after the holder's fields are cleared.
 */
package com.synovia.telnevik.course.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CourseListViewHolder_ViewBinding implements Unbinder {

    public CourseListViewHolder target;

    /**
     * These are held apart from the holder's fields so unbind can remove the click listeners after
     * those fields are nulled.
     */
    public View deleteView, shareView, doAgainView, moreView;

    @UiThread
    public CourseListViewHolder_ViewBinding(CourseListViewHolder target, View source) {
        this.target = target;

        View view;
        // A missing id makes the lookup throw, and the quoted text names the field in the message;
        // a widget of the wrong type fails the same way.
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
        target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mViewDelete' and method 'dispatcherViewClick'");
        target.mViewDelete = view;
        deleteView = view;
        // All four clickable views share dispatcherViewClick, which tells them apart by view id.
        // The debouncing wrapper drops a repeat click that arrives before the previous one has
        // been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatcherViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'dispatcherViewClick'");
        target.mViewShare = view;
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatcherViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_do_again, "field 'mViewDoAgain' and method 'dispatcherViewClick'");
        target.mViewDoAgain = view;
        doAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatcherViewClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_more, "field 'mViewMore' and method 'dispatcherViewClick'");
        target.mViewMore = view;
        moreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatcherViewClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseListViewHolder target = this.target;
        // Because target is cleared first, a second call to unbind throws here instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvStatus = null;
        target.mTvName = null;
        target.mTvMessage1 = null;
        target.mTvMessage2 = null;
        target.mViewDelete = null;
        target.mViewShare = null;
        target.mViewDoAgain = null;
        target.mViewMore = null;

        // Each clickable view loses its listener, so a late click can no longer reach the holder.
        deleteView.setOnClickListener(null);
        deleteView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        doAgainView.setOnClickListener(null);
        doAgainView = null;
        moreView.setOnClickListener(null);
        moreView = null;
    }
}
