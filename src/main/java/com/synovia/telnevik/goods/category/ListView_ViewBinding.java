/*
 * Binds the refresh layout, expandable list, empty view and both add buttons of a ListView from
 * the inflated source view, and wires each button's clicks to onViewClick. The button views are
 * kept in btnLeftView and btnRightView so unbind can detach their listeners and drop the
 * references along with the target's fields.
 */
package com.synovia.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

public class ListView_ViewBinding implements Unbinder {
    public ListView target;

    public View btnLeftView;
    public View btnRightView;

    @UiThread
    public ListView_ViewBinding(final ListView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
        target.mEmptyView = Utils.findRequiredView(source, R.id.layout_empty_data, "field 'mEmptyView'");
        View view;
        // The same view serves as the mBtnLeft field and as the click source; castView fails if it
        // is not a Button.
        view = Utils.findRequiredView(source, R.id.btn_add_left, "field 'mBtnLeft' and method 'onViewClick'");
        target.mBtnLeft = Utils.castView(view, R.id.btn_add_left, "field 'mBtnLeft'", Button.class);
        btnLeftView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Both buttons share onViewClick, which tells them apart by view id.
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_add_right, "field 'mBtnRight' and method 'onViewClick'");
        target.mBtnRight = Utils.castView(view, R.id.btn_add_right, "field 'mBtnRight'", Button.class);
        btnRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeated unbind throw above rather than run on views that
        // are already nulled.
        this.target = null;

        target.mRefreshLayout = null;
        target.mListView = null;
        target.mEmptyView = null;
        target.mBtnLeft = null;
        target.mBtnRight = null;

        // Removing the listeners stops a late click from calling onViewClick on the unbound
        // target.
        btnLeftView.setOnClickListener(null);
        btnLeftView = null;
        btnRightView.setOnClickListener(null);
        btnRightView = null;
    }
}
