/*
 * Looks up the ten views of a record row by id and stores them in the row holder's fields. A
 * constructor that runs from ButterKnife.bind fills them before any bind call, and unbind nulls
 * them all.
 */
package com.synovia.telnevik.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  public RecordAdapter.ViewHolder target;

  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a TextView. The quoted text names the field
    // in that error.
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvQueueTime = Utils.findRequiredViewAsType(source, R.id.tv_queue_time, "field 'mTvQueueTime'", TextView.class);
    target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'mTvServiceTime'", TextView.class);
    target.mTvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
    target.mTvServiceWorker = Utils.findRequiredViewAsType(source, R.id.tv_worker, "field 'mTvServiceWorker'", TextView.class);
    // The two layout containers are kept as plain Views, because the holder only changes their
    // visibility.
    target.mLayoutServiceTime = Utils.findRequiredView(source, R.id.layout_service_time, "field 'mLayoutServiceTime'");
    target.mLayoutWorker = Utils.findRequiredView(source, R.id.layout_worker, "field 'mLayoutWorker'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCode = null;
    target.mTvStatus = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvQueueTime = null;
    target.mTvServiceTime = null;
    target.mTvServiceName = null;
    target.mTvServiceWorker = null;
    target.mLayoutServiceTime = null;
    target.mLayoutWorker = null;
  }
}
