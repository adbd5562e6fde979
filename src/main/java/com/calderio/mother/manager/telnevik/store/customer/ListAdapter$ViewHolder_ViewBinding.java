/*
 * Fills the six view fields of ListAdapter.ViewHolder from one inflated item row by id and type,
 * and empties them on unbind. A row layout that lacks any of these ids, or holds a view of another
 * type, fails at binding time with the quoted field name in the message, rather than failing later
 * on a null field.
 */
package com.calderio.mother.manager.telnevik.store.customer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListAdapter.ViewHolder target;

  @UiThread
  public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSuper = Utils.findRequiredViewAsType(source, R.id.tv_super, "field 'mTvSuper'", TextView.class);
    target.mBtnModify = Utils.findRequiredViewAsType(source, R.id.btn_modify_super, "field 'mBtnModify'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListAdapter.ViewHolder target = this.target;
    // A cleared binding has no target, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the holder from keeping the row's views alive.
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvTime = null;
    target.mTvSuper = null;
    target.mBtnModify = null;
  }
}
