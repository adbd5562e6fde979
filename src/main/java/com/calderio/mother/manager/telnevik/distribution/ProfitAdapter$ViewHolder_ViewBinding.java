/*
 * Wires the six views of a profit row holder by id from source and releases them in unbind. The
 * constructor needs every id to be present with the stated type; the quoted field name labels the
 * error when a lookup fails.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ProfitAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProfitAdapter.ViewHolder target;

  @UiThread
  public ProfitAdapter$ViewHolder_ViewBinding(ProfitAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTvSpe = Utils.findRequiredViewAsType(source, R.id.tv_spe, "field 'mTvSpe'", TextView.class);
    target.mTvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'mTvCost'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mBtnReduce = Utils.findRequiredViewAsType(source, R.id.btn_reduce, "field 'mBtnReduce'", Button.class);
    target.mBtnPlus = Utils.findRequiredViewAsType(source, R.id.btn_plus, "field 'mBtnPlus'", Button.class);
    // mEdtProfit must be an EditText, because the holder attaches an input filter and a text
    // watcher to it.
    target.mEdtProfit = Utils.findRequiredViewAsType(source, R.id.edt_profit, "field 'mEdtProfit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first makes a second unbind hit the null check and throw, so the fields are
    // never cleared twice.
    this.target = null;

    target.mTvSpe = null;
    target.mTvCost = null;
    target.mTvPrice = null;
    target.mBtnReduce = null;
    target.mBtnPlus = null;
    target.mEdtProfit = null;
  }
}
