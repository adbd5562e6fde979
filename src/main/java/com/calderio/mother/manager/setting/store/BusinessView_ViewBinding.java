/*
 * Binds BusinessView's seven day checkboxes and work-time label to their layout ids, and routes
 * clicks on layout_time to onViewClick through a debouncing listener. unbind clears every field,
 * detaches the click listener and drops the held layout view. It may run only once.
 */
package com.calderio.mother.manager.setting.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BusinessView_ViewBinding implements Unbinder {
  private BusinessView target;

  /**
   * Kept so unbind can remove the click listener attached in the constructor.
   */
  private View timeLayoutView;

  @UiThread
  public BusinessView_ViewBinding(final BusinessView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong type, so a layout missing any of
    // these views fails at bind time rather than on first use.
    target.mCkb1 = Utils.findRequiredViewAsType(source, R.id.ckb_monday, "field 'mCkb1'", CheckBox.class);
    target.mCkb2 = Utils.findRequiredViewAsType(source, R.id.ckb_tuesday, "field 'mCkb2'", CheckBox.class);
    target.mCkb3 = Utils.findRequiredViewAsType(source, R.id.ckb_wednesday, "field 'mCkb3'", CheckBox.class);
    target.mCkb4 = Utils.findRequiredViewAsType(source, R.id.ckb_thursday, "field 'mCkb4'", CheckBox.class);
    target.mCkb5 = Utils.findRequiredViewAsType(source, R.id.ckb_friday, "field 'mCkb5'", CheckBox.class);
    target.mCkb6 = Utils.findRequiredViewAsType(source, R.id.ckb_saturday, "field 'mCkb6'", CheckBox.class);
    target.mCkb7 = Utils.findRequiredViewAsType(source, R.id.ckb_sunday, "field 'mCkb7'", CheckBox.class);
    target.mTvWorkTime = Utils.findRequiredViewAsType(source, R.id.tv_work_time, "field 'mTvWorkTime'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.layout_time, "method 'onViewClick'");
    timeLayoutView = view;
    // ButterKnife's debouncing listener ignores a click that arrives right after another, which
    // keeps a double tap from opening two dialog chains.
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
    BusinessView target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCkb1 = null;
    target.mCkb2 = null;
    target.mCkb3 = null;
    target.mCkb4 = null;
    target.mCkb5 = null;
    target.mCkb6 = null;
    target.mCkb7 = null;
    target.mTvWorkTime = null;

    // Removes the listener so the layout view no longer calls into the unbound BusinessView.
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
  }
}
