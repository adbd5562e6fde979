/*
 * Binds ten views of the verification layout into a VerifyView and wires the store, BDT and
 * recommendation rows to onViewClick. unbind reverses both steps. Every lookup is required, so a
 * missing id or a view of another type throws during construction, and the layout must contain all
 * of them.
 */
package com.calderio.mother.manager.setting.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class VerifyView_ViewBinding implements Unbinder {
  private VerifyView target;

  /**
   * Kept so that unbind can detach listeners from the three clickable rows, which have no field on
   * the target.
   */
  private View viewLayoutStore;
  private View viewLayoutBdt;
  private View viewLayoutRecommend;

  @UiThread
  public VerifyView_ViewBinding(VerifyView target, View source) {
    this.target = target;

    View view;
    // Each lookup passes a description that appears in the error message when the view is absent.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_store_date, "field 'mTvDate'", TextView.class);
    target.mIvStoreStatus = Utils.findRequiredViewAsType(source, R.id.iv_store_status, "field 'mIvStoreStatus'", ImageView.class);
    target.mIvBdtStatus = Utils.findRequiredViewAsType(source, R.id.iv_bdt_status, "field 'mIvBdtStatus'", ImageView.class);
    target.mIvRecommendStatus =
        Utils.findRequiredViewAsType(source, R.id.iv_recommend_status, "field 'mIvRecommendStatus'", ImageView.class);
    target.mTvBdtTitle = Utils.findRequiredViewAsType(source, R.id.tv_bdt_title, "field 'mTvBdtTitle'", TextView.class);
    target.mTvNameBdt = Utils.findRequiredViewAsType(source, R.id.tv_store_name_bdt, "field 'mTvNameBdt'", TextView.class);
    target.mTvNameBdtHint = Utils.findRequiredViewAsType(source, R.id.tv_store_name_bdt_hint, "field 'mTvNameBdtHint'", TextView.class);
    target.mTvRecommendTitle = Utils.findRequiredViewAsType(source, R.id.tv_recommend_title, "field 'mTvRecommendTitle'", TextView.class);
    target.mTvNameVerify = Utils.findRequiredViewAsType(source, R.id.tv_store_name_recommend, "field 'mTvNameVerify'", TextView.class);
    target.mTvNameVerifyHint = Utils.findRequiredViewAsType(source, R.id.tv_store_name_recommend_hint, "field 'mTvNameVerifyHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_store, "method 'onViewClick'");
    viewLayoutStore = view;
    // The debouncing listener drops taps that arrive together, so a quick double tap opens one
    // page rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_bdt, "method 'onViewClick'");
    viewLayoutBdt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_recommend, "method 'onViewClick'");
    viewLayoutRecommend = view;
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
    VerifyView target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the VerifyView no longer holds views after release.
    target.mTvDate = null;
    target.mIvStoreStatus = null;
    target.mIvBdtStatus = null;
    target.mIvRecommendStatus = null;
    target.mTvBdtTitle = null;
    target.mTvNameBdt = null;
    target.mTvNameBdtHint = null;
    target.mTvRecommendTitle = null;
    target.mTvNameVerify = null;
    target.mTvNameVerifyHint = null;

    // Listeners are removed before the references are dropped, so the rows stop calling into the
    // released view.
    viewLayoutStore.setOnClickListener(null);
    viewLayoutStore = null;
    viewLayoutBdt.setOnClickListener(null);
    viewLayoutBdt = null;
    viewLayoutRecommend.setOnClickListener(null);
    viewLayoutRecommend = null;
  }
}
