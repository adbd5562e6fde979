/*
 * Wires a GroupStepViewHolder to the views of one inflated row. The constructor finds the delete
 * icon, the sold-number field, the step-price field and the step label by id, and assigns them to
 * the holder's fields. It also routes debounced clicks on the delete icon to the holder's
 * onViewClickListener. unbind undoes this exactly once: it nulls those fields and detaches the
 * click listener.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GruoupStepAdapter$GroupStepViewHolder_ViewBinding implements Unbinder {
  public GruoupStepAdapter.GroupStepViewHolder target;

  public View viewDelete;

  @UiThread
  public GruoupStepAdapter$GroupStepViewHolder_ViewBinding(
      final GruoupStepAdapter.GroupStepViewHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view_delete; its message names both the field
    // and the click method that depend on it.
    view = Utils.findRequiredView(source, R.id.view_delete, "field 'mIvDelete' and method 'onViewClickListener'");
    target.mIvDelete = Utils.castView(view, R.id.view_delete, "field 'mIvDelete'", ImageView.class);
    // The clicked view is kept here as well as in the holder, so unbind can still detach its
    // listener after the holder reference is cleared.
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClickListener(v);
      }
    });
    target.mEtSoldNum = Utils.findRequiredViewAsType(source, R.id.et_sold_num, "field 'mEtSoldNum'", AppCompatEditText.class);
    target.mEtStepPrice = Utils.findRequiredViewAsType(source, R.id.et_step_price, "field 'mEtStepPrice'", AppCompatEditText.class);
    target.mTvStepNum = Utils.findRequiredViewAsType(source, R.id.tv_step_num, "field 'mTvStepNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GruoupStepAdapter.GroupStepViewHolder target = this.target;
    // A second unbind call fails at this point rather than writing to a holder that was already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvDelete = null;
    target.mEtSoldNum = null;
    target.mEtStepPrice = null;
    target.mTvStepNum = null;

    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
