/*
 * Binds a GoodsViewHolder to its row layout for ButterKnife. The constructor finds the status
 * check box and the name text by id and stores them in the holder's fields. It also routes clicks
 * on the whole item view to onGoodsClicked through a debouncing listener. unbind reverses this by
 * clearing those fields and the click listener, and it may run only once.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class GoodsViewHolder_ViewBinding implements Unbinder {
  private GoodsViewHolder target;

  /**
   * Kept so that unbind can detach the click listener the constructor installed.
   */
  private View goodsItemView;

  @UiThread
  public GoodsViewHolder_ViewBinding(final GoodsViewHolder target, View source) {
    this.target = target;

    View view;
    target.mCbGoodsStatus = Utils.findRequiredViewAsType(source, R.id.cb_goods_status, "field 'mCbGoodsStatus'", CheckBox.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.view_goods_item, "method 'onGoodsClicked'");
    goodsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onGoodsClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbGoodsStatus = null;
    target.mTvGoodsName = null;

    goodsItemView.setOnClickListener(null);
    goodsItemView = null;
  }
}
