/*
 * Binds StatisticsViewHolder to a row layout. It stores the rank, name and count text views in the
 * holder's fields and sends clicks on the check-detail view to checkDetail. unbind clears these
 * once and removes the click listener.
 */
package com.synovia.telnevik.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StatisticsViewHolder_ViewBinding implements Unbinder {
  private StatisticsViewHolder target;

  private View viewCheckDetail;

  @UiThread
  public StatisticsViewHolder_ViewBinding(final StatisticsViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or is not a TextView, and the message names the
    // field.
    target.mTvQueueRank = Utils.findRequiredViewAsType(source, R.id.tv_queue_rank, "field 'mTvQueueRank'", TextView.class);
    target.mTvQueueName = Utils.findRequiredViewAsType(source, R.id.tv_queue_name, "field 'mTvQueueName'", TextView.class);
    target.mTvQueueServiceNum = Utils.findRequiredViewAsType(source, R.id.tv_queue_service_num, "field 'mTvQueueServiceNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_queue_check_detail, "method 'checkDetail'");
    viewCheckDetail = view;
    // The listener is debounced, so a fast double tap results in one checkDetail call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.checkDetail(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvQueueRank = null;
    target.mTvQueueName = null;
    target.mTvQueueServiceNum = null;

    // The view is kept in a field only so its listener can be removed here.
    viewCheckDetail.setOnClickListener(null);
    viewCheckDetail = null;
  }
}
