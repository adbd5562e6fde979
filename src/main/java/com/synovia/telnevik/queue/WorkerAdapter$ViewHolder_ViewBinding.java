/*
 * Wires one worker row's views to its holder. The constructor finds the name field and the delete
 * icon in the row view, stores both on the holder and sends delete clicks to the holder's click
 * handler. unbind undoes all of this once.
 */
package com.synovia.telnevik.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class WorkerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WorkerAdapter.ViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from this same view.
   */
  private View viewIvDelete;

  @UiThread
  public WorkerAdapter$ViewHolder_ViewBinding(final WorkerAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClick'");
    target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    viewIvDelete = view;
    // Clicks pass through ButterKnife's debouncing listener, which drops a click that comes too
    // soon after the previous one.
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
    WorkerAdapter.ViewHolder target = this.target;
    // A second call to unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtName = null;
    target.mIvDelete = null;

    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
  }
}
