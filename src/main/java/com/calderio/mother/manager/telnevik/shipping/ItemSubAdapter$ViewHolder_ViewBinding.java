/*
 * Assigns the two pricing text views, the area text view and the delete icon of
 * ItemSubAdapter.ViewHolder from the row layout by id, and fails with an exception if any view is
 * missing or of the wrong type. unbind clears those fields and the stored target.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ItemSubAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemSubAdapter.ViewHolder target;

  @UiThread
  public ItemSubAdapter$ViewHolder_ViewBinding(ItemSubAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'mTvFirst'", TextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'mTvOther'", TextView.class);
    target.mTvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'mTvArea'", TextView.class);
    target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemSubAdapter.ViewHolder target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvFirst = null;
    target.mTvOther = null;
    target.mTvArea = null;
    target.mIvDelete = null;
  }
}
