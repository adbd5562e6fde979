/*
 * Binds ProfitView's twelve view fields by id from source and routes clicks on layout_category to
 * onViewClick through a debouncing listener. The constructor fails on any missing id or wrong
 * type, and the error names the field or method. unbind nulls the target and every field, removes
 * the click listener through the kept categoryLayoutView reference, and throws
 * IllegalStateException if it runs a second time.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.base.widget.RmbAmountView;
import com.calderio.mother.manager.telnevik.R;

public class ProfitView_ViewBinding implements Unbinder {
  private ProfitView target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View categoryLayoutView;

  @UiThread
  public ProfitView_ViewBinding(final ProfitView target, View source) {
    this.target = target;

    View view;
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_cat, "field 'mTvCategory'", TextView.class);
    target.mInputSort = Utils.findRequiredViewAsType(source, R.id.text_input_layout_sort, "field 'mInputSort'", TextInputLayout.class);
    target.mEdtSort = Utils.findRequiredViewAsType(source, R.id.edit_sort, "field 'mEdtSort'", EditText.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mTvSoldPrice = Utils.findRequiredViewAsType(source, R.id.tv_sold_price, "field 'mTvSoldPrice'", TextView.class);
    target.mAmountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'mAmountView'", RmbAmountView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // These two are bound as plain View, so no type check applies.
    target.mSingleLayout = Utils.findRequiredView(source, R.id.layout_single_root, "field 'mSingleLayout'");
    target.mMultiLayout = Utils.findRequiredView(source, R.id.layout_multi_root, "field 'mMultiLayout'");
    view = Utils.findRequiredView(source, R.id.layout_category, "method 'onViewClick'");
    categoryLayoutView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call throw instead of clearing the fields again.
    this.target = null;

    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvCategory = null;
    target.mInputSort = null;
    target.mEdtSort = null;
    target.mTvCost = null;
    target.mTvSoldPrice = null;
    target.mAmountView = null;
    target.mRecyclerView = null;
    target.mSingleLayout = null;
    target.mMultiLayout = null;

    categoryLayoutView.setOnClickListener(null);
    categoryLayoutView = null;
  }
}
