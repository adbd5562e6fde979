/*
 * Finds five views by id in the source view and stores them in the matching MarketListView fields;
 * unbind clears them again.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MarketListView_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which uses null here to detect a second call.
     */
    private MarketListView target;

    @UiThread
    public MarketListView_ViewBinding(MarketListView target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted field name when the id is missing or the
        // view has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
        target.mCbkAll = Utils.findRequiredViewAsType(source, R.id.checkbox_all, "field 'mCbkAll'", CheckBox.class);
        target.mTvCheckCount = Utils.findRequiredViewAsType(source, R.id.tv_check_count, "field 'mTvCheckCount'", TextView.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'mBtnSubmit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketListView target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so any later unbind hits the check above.
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mCbkAll = null;
        target.mTvCheckCount = null;
        target.mBtnSubmit = null;
    }
}
