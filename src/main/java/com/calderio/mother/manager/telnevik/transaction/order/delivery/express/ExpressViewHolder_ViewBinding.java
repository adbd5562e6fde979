/*
 * Binds ExpressViewHolder to its package layout for ButterKnife. The constructor looks up the
 * company name text, the number field, its input layout, the goods toggle and the goods panel by
 * id, and stores each in the holder. Clicks on the goods toggle run resizeGoodsPanel and clicks on
 * the company row run chooseDeliveryComapny, both through debouncing listeners. unbind clears all
 * five fields and both listeners, and throws on a second call.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery.express;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ExpressViewHolder_ViewBinding implements Unbinder {
  private ExpressViewHolder target;

  /**
   * The two click views are kept only so that unbind can remove their listeners.
   */
  private View deliveryCompanyNameView;

  private View chooseGoodsActionView;

  @UiThread
  public ExpressViewHolder_ViewBinding(final ExpressViewHolder target, View source) {
    this.target = target;

    View view;
    target.mTvDeliveryCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_company_name, "field 'mTvDeliveryCompanyName'", TextView.class);
    target.mEtDeliveryNum = Utils.findRequiredViewAsType(source, R.id.et_delivery_num, "field 'mEtDeliveryNum'", EditText.class);
    target.mTextInputDeliveryNum = Utils.findRequiredViewAsType(source, R.id.textinput_delivery_num, "field 'mTextInputDeliveryNum'", TextInputLayout.class);
    // The goods toggle is both a field and a click source, so it is found once, cast to TextView
    // for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.view_choose_goods_action, "field 'mTvChooseGoodsAction' and method 'resizeGoodsPanel'");
    target.mTvChooseGoodsAction = Utils.castView(view, R.id.view_choose_goods_action, "field 'mTvChooseGoodsAction'", TextView.class);
    chooseGoodsActionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resizeGoodsPanel();
      }
    });
    target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", LinearLayout.class);
    // The company row has no field; it is looked up only to receive clicks, and the clicked view
    // is passed through to the holder.
    view = Utils.findRequiredView(source, R.id.view_delivery_company_name, "method 'chooseDeliveryComapny'");
    deliveryCompanyNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseDeliveryComapny(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpressViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDeliveryCompanyName = null;
    target.mEtDeliveryNum = null;
    target.mTextInputDeliveryNum = null;
    target.mTvChooseGoodsAction = null;
    target.mLayoutGoodsRoot = null;

    chooseGoodsActionView.setOnClickListener(null);
    chooseGoodsActionView = null;
    deliveryCompanyNameView.setOnClickListener(null);
    deliveryCompanyNameView = null;
  }
}
