/*
 * Connects a QueueView to its layout: it fills the refresh layout, list, switch and two header
 * text views, and routes clicks on the setting, record and statistics texts to
 * QueueView.onViewClick, which picks the action by id. The three clickable views are kept so
 * unbind can detach them.
 */
package com.synovia.telnevik.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class QueueView_ViewBinding implements Unbinder {

    public QueueView target;

    public View settingButton;

    public View recordButton;

    public View statisticsButton;

    @UiThread
    public QueueView_ViewBinding(final QueueView target, View source) {
        this.target = target;

        // Required lookups that throw when an id is missing; QueueView's constructor reads these
        // fields, so they have to be set before it continues past super.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
        target.mSwitch = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'mSwitch'", SwitchCompat.class);
        target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_queue_count, "field 'mTvCount'", TextView.class);

        View view;
        // All three texts share onViewClick, so adding a header action means a lookup here and a
        // case in QueueView.onViewClick.
        view = Utils.findRequiredView(source, R.id.tv_setting, "method 'onViewClick'");
        settingButton = view;
        // Debounced, so rapid repeat taps are dropped instead of opening the same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClick(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_record, "method 'onViewClick'");
        recordButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClick(doClick);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_statistics, "method 'onViewClick'");
        statisticsButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View doClick) {
                target.onViewClick(doClick);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        QueueView target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        // Nulling the fields releases the widgets from the QueueView; the listeners are detached
        // next so the views no longer call back into it.
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mSwitch = null;
        target.mTvCode = null;
        target.mTvCount = null;

        settingButton.setOnClickListener(null);
        settingButton = null;
        recordButton.setOnClickListener(null);
        recordButton = null;
        statisticsButton.setOnClickListener(null);
        statisticsButton = null;
    }
}
