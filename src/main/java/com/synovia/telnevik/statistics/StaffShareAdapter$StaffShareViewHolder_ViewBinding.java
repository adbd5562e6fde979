/*
 * Binds the seven view fields of a StaffShareViewHolder to child views of source by id, and clears
 * them again on unbind. findRequiredViewAsType looks up each view and casts it to the given class;
 * the field-name string is used in its error message. unbind may run once: it drops the stored
 * holder and nulls each field it bound, and a second call throws IllegalStateException.
 */
package com.synovia.telnevik.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class StaffShareAdapter$StaffShareViewHolder_ViewBinding implements Unbinder {
  public StaffShareAdapter.StaffShareViewHolder target;

  @UiThread
  public StaffShareAdapter$StaffShareViewHolder_ViewBinding(StaffShareAdapter.StaffShareViewHolder target,
      View source) {
    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mTvType'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvOrderPieces = Utils.findRequiredViewAsType(source, R.id.tv_order_pieces, "field 'mTvOrderPieces'", TextView.class);
    target.mTvOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'mTvOrderNum'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StaffShareAdapter.StaffShareViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvType = null;
    target.mTvTime = null;
    target.mTvOrderAmount = null;
    target.mTvOrderPieces = null;
    target.mTvOrderNum = null;
    target.mIvGoods = null;
  }
}
