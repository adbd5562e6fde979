/*
 * Binds a SelectGoodsCatView to views found under a source view. It fills the refresh layout and
 * expandable list fields and sends debounced clicks on the confirm button to the target's
 * dispatchAction. unbind reverses this by clearing the target's fields and the button listener,
 * and it may run only once per binding.
 */
package com.synovia.telnevik.template.select.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectGoodsCatView_ViewBinding implements Unbinder {

    public SelectGoodsCatView target;

    public View viewConfirm;

    @UiThread
    public SelectGoodsCatView_ViewBinding(final SelectGoodsCatView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class,
        // so a layout without these ids fails here and not at first use.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.expandable_list_view, "field 'mListView'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'dispatchAction'");
        viewConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchAction();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectGoodsCatView target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mListView = null;

        // Removing the listener drops the anonymous class's reference to the captured target, so
        // the button no longer keeps it reachable.
        viewConfirm.setOnClickListener(null);
        viewConfirm = null;
    }
}
