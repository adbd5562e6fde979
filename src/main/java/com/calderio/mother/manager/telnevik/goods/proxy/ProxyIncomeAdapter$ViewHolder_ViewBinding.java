/*
 * ButterKnife binding for ProxyIncomeAdapter.ViewHolder. It looks up two container views as plain
 * Views and six text views cast to TextView. unbind clears all eight fields and the target.
 */
package com.calderio.mother.manager.telnevik.goods.proxy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

/**
 * Binds an income row. Each id must exist in telnevik_item_proxy_income with the listed type, or
 * construction fails for that row.
 */
public class ProxyIncomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null after unbind.
   */
  private ProxyIncomeAdapter.ViewHolder target;

  @UiThread
  public ProxyIncomeAdapter$ViewHolder_ViewBinding(ProxyIncomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups do no type cast because the fields are plain Views; they are the sections
    // bindOrder shows or hides.
    target.mOneView = Utils.findRequiredView(source, R.id.layout_one, "field 'mOneView'");
    target.mTwoView = Utils.findRequiredView(source, R.id.layout_two, "field 'mTwoView'");
    // Each cast lookup throws, naming the field, if its id is missing or holds another type.
    target.mTvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'mTvOrder'", TextView.class);
    target.mTvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvOneName = Utils.findRequiredViewAsType(source, R.id.tv_one_name, "field 'mTvOneName'", TextView.class);
    target.mTvOneCount = Utils.findRequiredViewAsType(source, R.id.tv_one_count, "field 'mTvOneCount'", TextView.class);
    target.mTvTwoName = Utils.findRequiredViewAsType(source, R.id.tv_two_name, "field 'mTvTwoName'", TextView.class);
    target.mTvTwoCount = Utils.findRequiredViewAsType(source, R.id.tv_two_count, "field 'mTvTwoCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProxyIncomeAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.mOneView = null;
    target.mTwoView = null;
    target.mTvOrder = null;
    target.mTvOrderAmount = null;
    target.mTvOneName = null;
    target.mTvOneCount = null;
    target.mTvTwoName = null;
    target.mTvTwoCount = null;
  }
}
