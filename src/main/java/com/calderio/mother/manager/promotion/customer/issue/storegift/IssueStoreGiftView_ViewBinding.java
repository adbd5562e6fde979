/*
 * Wires IssueStoreGiftView to its layout. For each field it finds the required view by id and
 * assigns it, and it connects the send button to onSendStoreGift. unbind clears all of this and
 * can run only once.
 */
package com.calderio.mother.manager.promotion.customer.issue.storegift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.DefaultRefreshLayout;

public class IssueStoreGiftView_ViewBinding implements Unbinder {
  private IssueStoreGiftView target;

  private View sureIssueView;

  @UiThread
  public IssueStoreGiftView_ViewBinding(final IssueStoreGiftView target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of the wrong type, fails with an error that names the field.
    target.mTvStoreGiftTips = Utils.findRequiredViewAsType(source, R.id.view_issue_storegift_tips, "field 'mTvStoreGiftTips'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    // These three section containers are looked up as plain Views with no type check, because the
    // view only changes their visibility.
    target.mViewStoreGiftPromotion = Utils.findRequiredView(source, R.id.view_storegift_promotion, "field 'mViewStoreGiftPromotion'");
    target.mViewStoreGiftDiscount = Utils.findRequiredView(source, R.id.view_storegift_discount, "field 'mViewStoreGiftDiscount'");
    target.mViewStoreGift = Utils.findRequiredView(source, R.id.view_storegift_gift, "field 'mViewStoreGift'");
    target.mTvStoreGiftPromotion = Utils.findRequiredViewAsType(source, R.id.tv_storegift_promotion, "field 'mTvStoreGiftPromotion'", TextView.class);
    target.mTvStoreGiftDiscount = Utils.findRequiredViewAsType(source, R.id.tv_storegift_discount, "field 'mTvStoreGiftDiscount'", TextView.class);
    target.mTvStoreGift = Utils.findRequiredViewAsType(source, R.id.tv_storegift_gift, "field 'mTvStoreGift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure_issue, "method 'onSendStoreGift'");
    sureIssueView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks, which helps avoid
    // sending the gift twice from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSendStoreGift();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IssueStoreGiftView target = this.target;
    // Calling unbind a second time throws, since the target reference has already been dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the view must not touch them after unbinding.
    target.mTvStoreGiftTips = null;
    target.mRefreshLayout = null;
    target.mViewStoreGiftPromotion = null;
    target.mViewStoreGiftDiscount = null;
    target.mViewStoreGift = null;
    target.mTvStoreGiftPromotion = null;
    target.mTvStoreGiftDiscount = null;
    target.mTvStoreGift = null;

    // Removing the click listener drops the button's reference back to the view through the
    // anonymous listener.
    sureIssueView.setOnClickListener(null);
    sureIssueView = null;
  }
}
