/*
 * Attaches ListAdapter.ViewHolder's image, three text views and action button from the row view.
 * Clicks on btn_action go through a debouncing listener to the holder's onClickView. unbind nulls
 * each field, removes the button's listener and forbids a second call.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
    public ListAdapter.ViewHolder target;

    /**
     * Holds the button as a View so unbind can remove its listener after target.mBtnAction has
     * been cleared.
     */
    public View viewBtnAction;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(final ListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'mBtnAction' and method 'onClickView'");
        target.mBtnAction = Utils.castView(view, R.id.btn_action, "field 'mBtnAction'", Button.class);
        viewBtnAction = view;
        // DebouncingOnClickListener drops any click that arrives before it re-enables itself on
        // the next main-thread pass, so a fast double tap reaches onClickView once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mTvPrice = null;
        target.mBtnAction = null;

        // Detaching the listener stops it from calling onClickView on a holder whose fields are
        // now null.
        viewBtnAction.setOnClickListener(null);
        viewBtnAction = null;
    }
}
