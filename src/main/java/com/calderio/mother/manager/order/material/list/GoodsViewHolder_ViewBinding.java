/*
 * Connects a GoodsViewHolder to its row view: each field is looked up by ID in the source view and
 * cast to its type, and the status button gets a debounced click listener that calls
 * onViewClicked. unbind clears every field and the listener, and a second unbind throws.
 */
package com.calderio.mother.manager.order.material.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GoodsViewHolder_ViewBinding implements Unbinder {
  private GoodsViewHolder target;

  /**
   * Kept apart from target.btnStatus so unbind can still remove the listener after the field is
   * nulled.
   */
  private View btnStatusView;

  @UiThread
  public GoodsViewHolder_ViewBinding(final GoodsViewHolder target, View source) {
    this.target = target;

    View view;
    // A missing view or one of the wrong type throws at construction, with the quoted field name
    // in the message.
    target.ivGoodsLogo = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoodsLogo'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvAttribute = Utils.findRequiredViewAsType(source, R.id.tv_goods_attribute, "field 'tvAttribute'", TextView.class);
    target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_goods_count, "field 'tvCount'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_goods_status, "field 'tvStatus'", TextView.class);
    // Looked up once and then cast, because the same view serves both the field and the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_goods_status, "field 'btnStatus' and method 'onViewClicked'");
    target.btnStatus = Utils.castView(view, R.id.btn_goods_status, "field 'btnStatus'", Button.class);
    btnStatusView = view;
    // DebouncingOnClickListener drops clicks that come before the previous click's reset runs, so
    // a double tap opens the refund page once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsViewHolder target = this.target;
    // Nulling target first makes unbind one-shot; a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsLogo = null;
    target.tvGoodsName = null;
    target.tvAttribute = null;
    target.tvSalePrice = null;
    target.tvCount = null;
    target.tvStatus = null;
    target.btnStatus = null;

    // Removing the listener stops the view from holding the holder through the anonymous class.
    btnStatusView.setOnClickListener(null);
    btnStatusView = null;
  }
}
