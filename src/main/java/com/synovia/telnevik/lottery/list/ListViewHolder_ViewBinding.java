/*
 * Connects a ListViewHolder to its row layout. The constructor looks up each view by id, stores
 * the three text views and four action buttons in the holder, and gives all five buttons a click
 * listener that calls the holder's dispatchActionView. unbind undoes this by clearing the holder's
 * fields and the listeners, and it may be called only once per binding.
 */
package com.synovia.telnevik.lottery.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * {@link ListViewHolder}
 */
public class ListViewHolder_ViewBinding implements Unbinder {

    public ListViewHolder target;

    /**
     * Each lookup throws, with the quoted description, if the id is missing or a text view has the
     * wrong type, so a bad layout fails here and not later. The debouncing listeners drop rapid
     * repeat clicks.
     */
    @UiThread
    public ListViewHolder_ViewBinding(ListViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
        target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
        target.mViewDelete = Utils.findRequiredView(source, R.id.btn_delete, "field 'mViewDelete' and method 'dispatchActionView'");
        deleteButton = target.mViewDelete;
        deleteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchActionView(v);
            }
        });
        target.mViewDoAgain = Utils.findRequiredView(source, R.id.btn_again_do, "field 'mViewDoAgain' and method 'dispatchActionView'");
        doAgainButton = target.mViewDoAgain;
        doAgainButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchActionView(v);
            }
        });
        target.mViewCancel = Utils.findRequiredView(source, R.id.btn_cancel, "field 'mViewCancel' and method 'dispatchActionView'");
        cancelButton = target.mViewCancel;
        cancelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchActionView(v);
            }
        });
        target.mViewShare = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'dispatchActionView'");
        shareButton = target.mViewShare;
        shareButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchActionView(v);
            }
        });
        // btn_data is bound only for its click. Unlike the other buttons it is kept in this class
        // alone and is never assigned to the holder.
        dataButton = Utils.findRequiredView(source, R.id.btn_data, "method 'dispatchActionView'");
        dataButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.dispatchActionView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListViewHolder target = this.target;
        // A second call fails at once, because the fields below would already have been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mTvMessage1 = null;
        target.mTvMessage2 = null;
        target.mViewDelete = null;
        target.mViewDoAgain = null;
        target.mViewCancel = null;
        target.mViewShare = null;

        // Removing the listeners drops their captured reference to the holder, so the buttons no
        // longer keep it alive.
        deleteButton.setOnClickListener(null);
        deleteButton = null;
        doAgainButton.setOnClickListener(null);
        doAgainButton = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
        shareButton.setOnClickListener(null);
        shareButton = null;
        dataButton.setOnClickListener(null);
        dataButton = null;
    }

    /**
     * Kept here so unbind can still reach the buttons after the holder's own fields have been
     * nulled.
     */
    public View deleteButton;
    public View doAgainButton;
    public View cancelButton;
    public View shareButton;
    public View dataButton;
}
