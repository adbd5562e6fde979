/*
 * Binds RGoodsView's tab group and routes clicks on the add-goods view to dispatchAction. unbind
 * clears the field and the listener, and throws if it is called twice.
 */
package com.synovia.telnevik.recommend.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RGoodsView_ViewBinding implements Unbinder {
  private RGoodsView target;

  private View viewAddGoods;

  @UiThread
  public RGoodsView_ViewBinding(RGoodsView target, View source) {
    this.target = target;

    View view;
    target.mRgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'mRgTab'", RadioGroup.class);
    // The add view is not stored on the target; only its click is bound, so the reference is kept
    // here for unbind.
    view = Utils.findRequiredView(source, R.id.view_add_goods, "method 'dispatchAction'");
    viewAddGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dispatchAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RGoodsView target = this.target;
    // target is set to null on the first unbind, so this check throws on a second one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRgTab = null;

    viewAddGoods.setOnClickListener(null);
    viewAddGoods = null;
  }
}
