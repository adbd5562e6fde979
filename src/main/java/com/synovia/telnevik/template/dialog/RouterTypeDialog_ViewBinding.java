/*
 * Binds a RouterTypeDialog to its layout. The constructor stores the R.id.recycler_view view in
 * mRecyclerView and makes taps on R.id.view_cancel call cancelDialog, filtered against rapid
 * repeats; unbind clears the field and the listener.
 */
package com.synovia.telnevik.template.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RouterTypeDialog_ViewBinding implements Unbinder {
  public RouterTypeDialog target;

  public View cancelView;

  @UiThread
  public RouterTypeDialog_ViewBinding(RouterTypeDialog target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // This lookup is required: a layout without view_cancel throws here, and the message names
    // cancelDialog.
    cancelView = Utils.findRequiredView(source, R.id.view_cancel, "method 'cancelDialog'");
    cancelView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.cancelDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterTypeDialog target = this.target;
    // Guards against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
