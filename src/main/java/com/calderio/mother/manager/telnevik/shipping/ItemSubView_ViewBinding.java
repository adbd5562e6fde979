/*
 * Assigns ItemSubView's name and detail text views, its four weight and amount inputs, and its
 * area grid from the given root view by id. It throws if a view is missing or has the wrong type.
 * unbind sets all seven fields and the stored target to null, so it works only once; a second call
 * throws IllegalStateException. Both methods are marked for the UI thread.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class ItemSubView_ViewBinding implements Unbinder {
  private ItemSubView target;

  @UiThread
  public ItemSubView_ViewBinding(ItemSubView target, View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'mTvDes'", TextView.class);
    target.mEdtFirstWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight_first, "field 'mEdtFirstWeight'", EditText.class);
    target.mEdtFirstAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount, "field 'mEdtFirstAmount'", EditText.class);
    target.mEdtOtherWeight = Utils.findRequiredViewAsType(source, R.id.edt_weight_other, "field 'mEdtOtherWeight'", EditText.class);
    target.mEdtOtherAmount = Utils.findRequiredViewAsType(source, R.id.edt_amount_other, "field 'mEdtOtherAmount'", EditText.class);
    // The grid must be a SwipeMenuRecyclerView, because ItemSubView calls its click-listener and
    // load-more methods.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSubView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvDes = null;
    target.mEdtFirstWeight = null;
    target.mEdtFirstAmount = null;
    target.mEdtOtherWeight = null;
    target.mEdtOtherAmount = null;
    target.mRecyclerView = null;
  }
}
