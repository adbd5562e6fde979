/*
 * Connects ScoreView to the score layout. Each widget is looked up by id and assigned to its
 * field, and the custom-time label and the new-score title get debounced click listeners that
 * forward to dispatchAction. unbind reverses this by nulling the fields and removing both
 * listeners. The constructor must run before any ScoreView code touches the fields, and unbind may
 * run only once.
 */
package com.synovia.telnevik.saleman;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ScoreView_ViewBinding implements Unbinder {
  public ScoreView target;

  /**
   * Kept so that unbind can remove this view's click listener.
   */
  public View viewCustomTime;

  /**
   * Kept so that unbind can remove the title's click listener.
   */
  public View viewNewScore;

  @UiThread
  public ScoreView_ViewBinding(final ScoreView target, View source) {
    this.target = target;

    View view;
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeRecyclerView.class);
    target.mTvNewScore = Utils.findRequiredViewAsType(source, R.id.tv_newscore, "field 'mTvNewScore'", TextView.class);
    target.mTvTotalOrder = Utils.findRequiredViewAsType(source, R.id.tv_totalorder, "field 'mTvTotalOrder'", TextView.class);
    target.mTvTotalCustomer = Utils.findRequiredViewAsType(source, R.id.tv_totalcustomer, "field 'mTvTotalCustomer'", TextView.class);
    // Looked up first as a plain View because the same view serves both as the typed field and as
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_custom_time, "field 'mTvCustomTime' and method 'dispatchAction'");
    target.mTvCustomTime = Utils.castView(view, R.id.tv_custom_time, "field 'mTvCustomTime'", TextView.class);
    viewCustomTime = view;
    // DebouncingOnClickListener ignores clicks that come too soon after an earlier one, so a quick
    // double tap does not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dispatchAction(v);
      }
    });
    target.mRgTime = Utils.findRequiredViewAsType(source, R.id.rg_time, "field 'mRgTime'", RadioGroup.class);
    target.mRbAll = Utils.findRequiredViewAsType(source, R.id.rb_all, "field 'mRbAll'", RadioButton.class);
    target.mRb7 = Utils.findRequiredViewAsType(source, R.id.rb_7, "field 'mRb7'", RadioButton.class);
    target.mRb30 = Utils.findRequiredViewAsType(source, R.id.rb_30, "field 'mRb30'", RadioButton.class);
    // The view_newscore view is stored as mTvTitleNewScore, so the title that showNewScoreTitles
    // and showTotalTitles rewrite is also the click target for the hint dialog.
    view = Utils.findRequiredView(source, R.id.view_newscore, "field 'mTvTitleNewScore' and method 'dispatchAction'");
    target.mTvTitleNewScore = Utils.castView(view, R.id.view_newscore, "field 'mTvTitleNewScore'", TextView.class);
    viewNewScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dispatchAction(v);
      }
    });
    // These two title labels take no clicks, so only their fields are set.
    target.mTvTitleTotalOrder = Utils.findRequiredViewAsType(source, R.id.view_totalorder, "field 'mTvTitleTotalOrder'", TextView.class);
    target.mTvTitleTotalCustomer = Utils.findRequiredViewAsType(source, R.id.view_totalcustomer, "field 'mTvTitleTotalCustomer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBarLayout = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.mTvNewScore = null;
    target.mTvTotalOrder = null;
    target.mTvTotalCustomer = null;
    target.mTvCustomTime = null;
    target.mRgTime = null;
    target.mRbAll = null;
    target.mRb7 = null;
    target.mRb30 = null;
    target.mTvTitleNewScore = null;
    target.mTvTitleTotalOrder = null;
    target.mTvTitleTotalCustomer = null;

    // Removing the listeners drops the references that the views hold to the target.
    viewCustomTime.setOnClickListener(null);
    viewCustomTime = null;
    viewNewScore.setOnClickListener(null);
    viewNewScore = null;
  }
}
