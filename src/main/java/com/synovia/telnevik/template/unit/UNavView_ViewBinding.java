/*
 * Connects a UNavView to its screen layout. The container is looked up into mContainer, and the
 * add view and the confirm button get debounced click listeners that call dispatchAction. unbind
 * undoes this once.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.R;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UNavView_ViewBinding implements Unbinder {
  public UNavView target;

  public View nextView;

  public View confirmView;

  @UiThread
  public UNavView_ViewBinding(final UNavView holder, View source) {
    target = holder;
    holder.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.view_next,
        "field 'mViewNext' and method 'dispatchAction'");
    // The add view is stored on UNavView so bindValues can show or hide it.
    holder.mViewNext = view;
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.dispatchAction(p0);
      }
    });
    // The confirm button is only a click source and is not stored on the view.
    view = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.btn_confirm, "method 'dispatchAction'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        holder.dispatchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UNavView holder = target;
    // Throws on a second call, because target is already null.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target = null;

    holder.mContainer = null;
    holder.mViewNext = null;

    // Detaching both listeners releases the views' references to the UNavView.
    nextView.setOnClickListener(null);
    nextView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
