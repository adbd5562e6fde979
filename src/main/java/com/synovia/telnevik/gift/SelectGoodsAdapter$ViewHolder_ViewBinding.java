/*
 * Wires a SelectGoodsAdapter.ViewHolder to its item layout. The constructor finds the image, name,
 * price, check box and hide label by id and stores them in the holder's fields. It also sends
 * check-box clicks to the holder's onViewClickListener through a debouncing listener. unbind
 * undoes this by clearing those fields and the click listener.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SelectGoodsAdapter.ViewHolder target;

  public View checkBoxView;

  @UiThread
  public SelectGoodsAdapter$ViewHolder_ViewBinding(final SelectGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // The check box view is kept in checkBoxView so that unbind can detach its click listener
    // after the holder's fields are cleared.
    view = Utils.findRequiredView(source, R.id.check_box, "field 'mCheckBox' and method 'onViewClickListener'");
    target.mCheckBox = Utils.castView(view, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    checkBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClickListener(clicked);
      }
    });
    target.mTvHide = Utils.findRequiredViewAsType(source, R.id.tv_hide, "field 'mTvHide'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mCheckBox = null;
    target.mTvHide = null;

    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
