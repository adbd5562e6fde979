/*
 * Finds the row's three text views and five buttons in the item view and stores them on a
 * PridalorViewHolder. Four of the buttons get a debouncing click listener that hands the tapped
 * view to the holder's dispatchActionView; the data button is only stored. The binder keeps its
 * own references to those four buttons so that unbind can detach their listeners after it has
 * cleared the holder's fields. unbind may run only once.
 */
package com.synovia.telnevik.pridalor.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PridalorViewHolder_ViewBinding implements Unbinder {
    public PridalorViewHolder target;
    /**
     * Kept apart from the holder's fields because unbind nulls those first and still needs these
     * to remove the click listeners.
     */
    public View deleteView;
    public View doAgainView;
    public View cancelView;
    public View shareView;

    @UiThread
    public PridalorViewHolder_ViewBinding(PridalorViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
        target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
        View view;
        // The description names both the field and the click method, so an error for a missing
        // view mentions both.
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mViewDelete' and method 'dispatchActionView'");
        target.mViewDelete = view;
        deleteView = view;
        // Butter Knife's debouncing listener shares one enabled flag across views and re-enables
        // it on the next main-thread post, so a quick double tap fires only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The clicked view is the button itself, so the ID switch in dispatchActionView
                // finds the matching listener.
                target.dispatchActionView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_again_do, "field 'mViewDoAgain' and method 'dispatchActionView'");
        target.mViewDoAgain = view;
        doAgainView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchActionView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mViewCancel' and method 'dispatchActionView'");
        target.mViewCancel = view;
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchActionView(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'dispatchActionView'");
        target.mViewShare = view;
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.dispatchActionView(clickedView);
            }
        });
        // This button gets no click listener, so unbind only nulls its field.
        target.mViewData = Utils.findRequiredView(source, R.id.btn_data, "field 'mViewData'");
    }

    @CallSuper
    @Override
    public void unbind() {
        PridalorViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvMessage1 = null;
        target.mTvMessage2 = null;
        target.mViewDelete = null;
        target.mViewDoAgain = null;
        target.mViewCancel = null;
        target.mViewShare = null;
        target.mViewData = null;

        // Detaching the listeners stops these buttons from calling into the holder after
        // unbinding.
        deleteView.setOnClickListener(null);
        deleteView = null;
        doAgainView.setOnClickListener(null);
        doAgainView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
