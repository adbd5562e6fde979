/*
 * Binds a service row's three edit fields and its delete button into ServiceAdapter.ViewHolder,
 * and routes delete clicks to the holder's onViewClick. The button view is also kept in
 * deleteView, so unbind can remove the click listener as well as clear the fields.
 */
package com.synovia.telnevik.queue;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  public ServiceAdapter.ViewHolder target;

  public View deleteView;

  @UiThread
  public ServiceAdapter$ViewHolder_ViewBinding(final ServiceAdapter.ViewHolder holder, View source) {
    this.target = holder;

    holder.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", EditText.class);
    holder.mEdtDuration = Utils.findRequiredViewAsType(source, R.id.edt_duration, "field 'mEdtDuration'", EditText.class);
    holder.mEdtSameTimeCount = Utils.findRequiredViewAsType(source, R.id.edt_concurrent_count, "field 'mEdtSameTimeCount'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'mBtnDelete' and method 'onViewClick'");
    // Casts the same view that was found above, checking that it is a Button.
    holder.mBtnDelete = Utils.castView(view, R.id.btn_delete, "field 'mBtnDelete'", Button.class);
    deleteView = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished
    // being handled, so a quick double tap deletes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        holder.onViewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtName = null;
    target.mEdtDuration = null;
    target.mEdtSameTimeCount = null;
    target.mBtnDelete = null;

    // Removing the listener drops the reference to the holder that the anonymous listener
    // captured.
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
