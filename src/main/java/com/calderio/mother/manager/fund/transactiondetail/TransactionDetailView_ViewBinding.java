/*
 * Connects a TransactionDetailView to its layout. The constructor looks up the list, the refresh
 * layout and the date label by id and stores them in the view's fields, then routes clicks on the
 * date-picker area to onDatePickClicked. unbind clears those fields and the click listener. It may
 * run only once, since a second call finds target null and throws.
 */
package com.calderio.mother.manager.fund.transactiondetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class TransactionDetailView_ViewBinding implements Unbinder {
  private TransactionDetailView target;

  /**
   * Kept so unbind can detach its click listener.
   */
  private View viewDatePicker;

  @UiThread
  public TransactionDetailView_ViewBinding(TransactionDetailView target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source; the quoted text names the field it fills
    // when reporting a missing view.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mTvDateSelected = Utils.findRequiredViewAsType(source, R.id.tv_date_selected, "field 'mTvDateSelected'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_date_picker, "method 'onDatePickClicked'");
    viewDatePicker = view;
    // The debouncing listener ignores further clicks that arrive right after one is handled, so a
    // quick double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDatePickClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionDetailView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first so any later unbind hits the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mTvDateSelected = null;

    viewDatePicker.setOnClickListener(null);
    viewDatePicker = null;
  }
}
