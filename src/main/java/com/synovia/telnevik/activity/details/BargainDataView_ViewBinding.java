/*
 * Binds a BargainDataView's refresh layout, counter text views, share chart and text views to its
 * fields, and routes clicks on three views to onClickView. Two of these, the converter hint and
 * the members row, have no field on the target and are held only here. unbind nulls the target's
 * fields and removes all three listeners through the views saved in this object. It throws if
 * called a second time.
 */
package com.synovia.telnevik.activity.details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.calderio.mother.manager.R;

public class BargainDataView_ViewBinding implements Unbinder {

    public BargainDataView target;

    public View viewActivityView;

    public View converterHelperView;

    public View membersView;

    @UiThread
    public BargainDataView_ViewBinding(BargainDataView target, View source) {
        this.target = target;

        // Required lookups throw at bind time when an id is missing or the view has the wrong
        // type, and the message names the field.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id
                .refresh_layout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mTvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview,
                "field 'mTvPreview'", TextView.class);
        target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field " +
                "'mTvStart'", TextView.class);
        target.mTvHelper = Utils.findRequiredViewAsType(source, R.id.tv_helper, "field " +
                "'mTvHelper'", TextView.class);
        target.mTvSuccess = Utils.findRequiredViewAsType(source, R.id.tv_success, "field " +
                "'mTvSuccess'", TextView.class);
        target.mTvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'mTvNew'",
                TextView.class);
        target.mTvConverter = Utils.findRequiredViewAsType(source, R.id.tv_converter, "field" +
                " 'mTvConverter'", TextView.class);
        target.mTvSaluesCount = Utils.findRequiredViewAsType(source, R.id.tv_sales_num, "field"
                + " 'mTvSaluesCount'", TextView.class);
        target.mTvSuccessPercent = Utils.findRequiredViewAsType(source, R.id
                .tv_success_percent, "field 'mTvSuccessPercent'", TextView.class);
        target.mChartShare = Utils.findRequiredViewAsType(source, R.id.chart_bar_share,
                "field 'mChartShare'", BarChart.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_view_activity, "field 'mTvViewActivity'" +
                " and method 'onClickView'");
        target.mTvViewActivity = Utils.castView(view, R.id
                .tv_view_activity, "field 'mTvViewActivity'", TextView.class);
        // Kept so that unbind can detach the listener after mTvViewActivity is nulled.
        viewActivityView = view;
        // All three click views share one path into onClickView, which switches on the clicked id.
        // Adding a clickable view therefore needs both a listener here and a case there.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        target.mTvPartNum = Utils.findRequiredViewAsType(source, R.id.tv_part_num, "field " +
                "'mTvPartNum'", TextView.class);
        // This view is only a click target: no field is assigned, so this object holds the only
        // reference to it.
        view = Utils.findRequiredView(source, R.id.tv_converter_helper, "method " +
                "'onClickView'");
        converterHelperView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // Handled the same way for the members row, whose click reaches showBargainSuccess through
        // onClickView.
        view = Utils.findRequiredView(source, R.id.rl_view_members, "method 'onClickView'");
        membersView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BargainDataView target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mTvPreview = null;
        target.mTvStart = null;
        target.mTvHelper = null;
        target.mTvSuccess = null;
        target.mTvNew = null;
        target.mTvConverter = null;
        target.mTvSaluesCount = null;
        target.mTvSuccessPercent = null;
        target.mChartShare = null;
        target.mTvViewActivity = null;
        target.mTvPartNum = null;

        // Listeners are removed through the saved views, since the target no longer holds
        // mTvViewActivity and never held the other two.
        viewActivityView.setOnClickListener(null);
        viewActivityView = null;
        converterHelperView.setOnClickListener(null);
        converterHelperView = null;
        membersView.setOnClickListener(null);
        membersView = null;
    }
}
