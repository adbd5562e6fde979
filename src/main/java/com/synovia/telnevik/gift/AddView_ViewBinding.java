/*
 * Connects an AddView to a layout with ButterKnife helpers. The constructor looks up each required
 * view by id, assigns it to the AddView's fields, and routes clicks on the goods row, the SKU row
 * and the submit button to onClickView. unbind reverses this by nulling the fields and detaching
 * the listeners; it may be called once, and a second call throws IllegalStateException.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddView_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as released.
   */
  public AddView target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners.
   */
  public View layoutGoodsAttrView;

  public View btnSubmitView;

  public View layoutGoodsView;

  @UiThread
  public AddView_ViewBinding(final AddView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type; the quoted text
    // names the field in that error.
    target.mTvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'mTvGoods'", TextView.class);
    target.mInputDays = Utils.findRequiredViewAsType(source, R.id.input_days, "field 'mInputDays'", InputLayout.class);
    target.mEdtDays = Utils.findRequiredViewAsType(source, R.id.edt_days, "field 'mEdtDays'", EditText.class);
    target.mLineGoodsAttr = Utils.findRequiredView(source, R.id.line_goods_attr, "field 'mLineGoodsAttr'");
    // This view is both stored as mLayoutGoodsAttr and given a click listener, so its description
    // names both.
    layoutGoodsAttrView = Utils.findRequiredView(source, R.id.layout_goods_attr, "field 'mLayoutGoodsAttr' and method 'onClickView'");
    target.mLayoutGoodsAttr = layoutGoodsAttrView;
    // DebouncingOnClickListener ignores rapid repeat clicks before passing the view on to
    // onClickView.
    layoutGoodsAttrView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mTvGoodsAttr = Utils.findRequiredViewAsType(source, R.id.tv_goods_attr, "field 'mTvGoodsAttr'", TextView.class);
    btnSubmitView = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClickView'");
    btnSubmitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    layoutGoodsView = Utils.findRequiredView(source, R.id.layout_goods, "method 'onClickView'");
    layoutGoodsView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvGoods = null;
    target.mInputDays = null;
    target.mEdtDays = null;
    target.mLineGoodsAttr = null;
    target.mLayoutGoodsAttr = null;
    target.mTvGoodsAttr = null;

    // Removing the listeners drops the views' references to these listeners and, through them, to
    // the AddView.
    layoutGoodsAttrView.setOnClickListener(null);
    layoutGoodsAttrView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    layoutGoodsView.setOnClickListener(null);
    layoutGoodsView = null;
  }
}
