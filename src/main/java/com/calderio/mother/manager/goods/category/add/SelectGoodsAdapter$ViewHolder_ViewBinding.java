/*
 * Fills the four row views of a SelectGoodsAdapter.ViewHolder (check box, picture, name, price) by
 * id and clears them again on unbind; the constructor runs first, and unbind can run only once.
 */
package com.calderio.mother.manager.goods.category.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectGoodsAdapter.ViewHolder target;

  @UiThread
  public SelectGoodsAdapter$ViewHolder_ViewBinding(SelectGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another class; the quoted field name only appears in that error.
    target.mCkbCheck = Utils.findRequiredViewAsType(source, R.id.ckb_check, "field 'mCkbCheck'", CheckBox.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind reaches this check and throws rather
    // than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCkbCheck = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPrice = null;
  }
}
