/*
 * Binds an AttrViewHolder's check box, quantity label and name label by id, and clears them again
 * in unbind, which throws IllegalStateException if it is called a second time.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AttrViewHolder_ViewBinding implements Unbinder {
  public AttrViewHolder target;

  @UiThread
  public AttrViewHolder_ViewBinding(AttrViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or has another view type, and
    // the quoted text names the field in the message.
    target.mCbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCbCheck'", CheckBox.class);
    target.mTvAttrQuantity = Utils.findRequiredViewAsType(source, R.id.tv_attr_quantity, "field 'mTvAttrQuantity'", TextView.class);
    target.mTvAttrName = Utils.findRequiredViewAsType(source, R.id.tv_attr_name, "field 'mTvAttrName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttrViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbCheck = null;
    target.mTvAttrQuantity = null;
    target.mTvAttrName = null;
  }
}
