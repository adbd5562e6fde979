/*
 * Connects a ModifyPriceView to its form by ID and attaches two handlers. A change on the
 * free-postage checkbox calls onExpressFeeChecked, and a debounced click on btn_submit calls
 * submitPrice. The submit button has no field in the target; only its view is kept here, for
 * unbinding. unbind nulls the fields and removes both listeners, and a second call throws.
 */
package com.calderio.mother.manager.order.price;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ModifyPriceView_ViewBinding implements Unbinder {
  private ModifyPriceView target;

  /**
   * Kept so unbind can clear the checkbox listener after target.mCbExpressFee is nulled.
   */
  private View expressFeeView;

  /**
   * The submit button is held only here, since the target has no field for it.
   */
  private View submitView;

  @UiThread
  public ModifyPriceView_ViewBinding(final ModifyPriceView target, View source) {
    this.target = target;

    View view;
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_buyer_name, "field 'mTvUserName'", TextView.class);
    target.mTvTotalGoodsCount = Utils.findRequiredViewAsType(source, R.id.tv_total_goods_count, "field 'mTvTotalGoodsCount'", TextView.class);
    target.mLayoutGoodsRoot = Utils.findRequiredViewAsType(source, R.id.layout_goods_root, "field 'mLayoutGoodsRoot'", ViewGroup.class);
    target.mRgPriceModify = Utils.findRequiredViewAsType(source, R.id.rg_price_modify, "field 'mRgPriceModify'", RadioGroup.class);
    target.mEtModifyPrice = Utils.findRequiredViewAsType(source, R.id.et_modify_price, "field 'mEtModifyPrice'", EditText.class);
    target.mTvCurrentExpressFee = Utils.findRequiredViewAsType(source, R.id.tv_current_express_fee, "field 'mTvCurrentExpressFee'", TextView.class);
    // Looked up once and used for both the field and the checked-change handler.
    view = Utils.findRequiredView(source, R.id.cb_express_fee, "field 'mCbExpressFee' and method 'onExpressFeeChecked'");
    target.mCbExpressFee = Utils.castView(view, R.id.cb_express_fee, "field 'mCbExpressFee'", CheckBox.class);
    expressFeeView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // isChecked is ignored; onExpressFeeChecked reads the checkbox state itself.
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onExpressFeeChecked();
      }
    });
    target.mTvModifyedPrice = Utils.findRequiredViewAsType(source, R.id.tv_modifyed_price, "field 'mTvModifyedPrice'", TextView.class);
    // Required even without a field, so a layout without btn_submit throws at construction.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'submitPrice'");
    submitView = view;
    // Debounced, so a quick double tap calls submitPrice and sends the request once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.submitPrice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPriceView target = this.target;
    // Nulling target first makes unbind one-shot.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvUserName = null;
    target.mTvTotalGoodsCount = null;
    target.mLayoutGoodsRoot = null;
    target.mRgPriceModify = null;
    target.mEtModifyPrice = null;
    target.mTvCurrentExpressFee = null;
    target.mCbExpressFee = null;
    target.mTvModifyedPrice = null;

    ((CompoundButton) expressFeeView).setOnCheckedChangeListener(null);
    expressFeeView = null;
    // The submit view and the checkbox view both drop their listeners, so neither keeps the form
    // object reachable.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
