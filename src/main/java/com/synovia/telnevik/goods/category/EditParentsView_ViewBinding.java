/*
 * Binds the refresh layout, swipe recycler view and switch of an EditParentsView from its inflated
 * layout, and clears those fields again on unbind. The constructor must run on the UI thread with
 * a source view that contains all three ids, because each lookup is required.
 */
package com.synovia.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class EditParentsView_ViewBinding implements Unbinder {
    public EditParentsView target;

    @UiThread
    public EditParentsView_ViewBinding(EditParentsView target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.tv_switch, "field 'mSwitch'", SwitchCompat.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditParentsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a second unbind call hit the exception above
        // instead of nulling the fields twice.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSwitch = null;
    }
}
