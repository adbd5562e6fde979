/*
 * Binds the row views of RelatedProductsViewHolder by resource id and routes clicks on the check
 * box to the holder's selectGoods through a debouncing listener. The constructor fills the
 * holder's fields and keeps the check box in checkBoxView, and unbind clears those same fields and
 * detaches the listener. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.synovia.telnevik.store.zenridex.relatedproducts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RelatedProductsAdapter$RelatedProductsViewHolder_ViewBinding implements Unbinder {
  public RelatedProductsAdapter.RelatedProductsViewHolder target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  public View checkBoxView;

  @UiThread
  public RelatedProductsAdapter$RelatedProductsViewHolder_ViewBinding(final RelatedProductsAdapter.RelatedProductsViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
    target.mTvCrossedPrice = Utils.findRequiredViewAsType(source, R.id.tv_crossed_price, "field 'mTvCrossedPrice'", TextView.class);
    target.mIvProduct = Utils.findRequiredViewAsType(source, R.id.iv_product, "field 'mIvProduct'", ImageView.class);
    // Found as a plain View first so one lookup serves both the typed field and the click
    // listener; the string names the field and method in the error for a missing view.
    view = Utils.findRequiredView(source, R.id.check_box, "field 'mCheckBox' and method 'selectGoods'");
    target.mCheckBox = Utils.castView(view, R.id.check_box, "field 'mCheckBox'", AppCompatCheckBox.class);
    checkBoxView = view;
    // The debouncing listener ignores further clicks until the current one is handled, so a quick
    // double tap toggles the row only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectGoods(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RelatedProductsAdapter.RelatedProductsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind fails the check above.
    this.target = null;

    target.mTvProductName = null;
    target.mTvProductPrice = null;
    target.mTvCrossedPrice = null;
    target.mIvProduct = null;
    target.mCheckBox = null;

    checkBoxView.setOnClickListener(null);
    checkBoxView = null;
  }
}
