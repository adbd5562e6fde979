/*
 * Binds each VerifyView widget field to its view in the source layout through ButterKnife lookups
 * and wires the verify button to VerifyView.verify. Every lookup is required, so the layout must
 * contain each listed id with a matching view type or the constructor throws. unbind clears all
 * seventeen fields and the button's listener, and is accepted only once.
 */
package com.synovia.telnevik.activity.yun.verify;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.GridLayout;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class VerifyView_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a repeat call.
   */
  public VerifyView target;

  /**
   * Kept only so unbind can remove the click listener from the verify button.
   */
  public View btnVerifyView;

  @UiThread
  public VerifyView_ViewBinding(final VerifyView target, View source) {
    this.target = target;

    View view;
    target.mTvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_yun_activity_name, "field 'mTvActivityName'", TextView.class);
    target.mTvActivityPhone = Utils.findRequiredViewAsType(source, R.id.tv_yun_activity_phone, "field 'mTvActivityPhone'", TextView.class);
    target.mTvActivityDuration = Utils.findRequiredViewAsType(source, R.id.tv_yun_activity_duration, "field 'mTvActivityDuration'", TextView.class);
    target.mTvActivityGift = Utils.findRequiredViewAsType(source, R.id.tv_yun_activity_gift, "field 'mTvActivityGift'", TextView.class);
    // The description names both the field and the method and appears in the exception message if
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.btn_verify, "field 'mBtnVerify' and method 'verify'");
    // mBtnVerify is typed as View, so no cast is needed, unlike the typed TextView fields.
    target.mBtnVerify = view;
    btnVerifyView = view;
    // The debounced click ignores the clicked view and calls verify() with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.verify();
      }
    });
    // These lookups follow the listener setup, but any of them failing still aborts the whole
    // constructor.
    target.mTvActivityVerifyTime = Utils.findRequiredViewAsType(source, R.id.tv_yun_activity_verifytime, "field 'mTvActivityVerifyTime'", TextView.class);
    target.mTvActivityCode = Utils.findRequiredViewAsType(source, R.id.tv_yun_activity_code, "field 'mTvActivityCode'", TextView.class);
    target.mRatingBarComment = Utils.findRequiredViewAsType(source, R.id.ratingbar_comment, "field 'mRatingBarComment'", RatingBar.class);
    // Container views use the untyped lookup, so any View subclass with this id satisfies it.
    target.mViewCommentAction = Utils.findRequiredView(source, R.id.view_activity_comment_action, "field 'mViewCommentAction'");
    target.mGridComment = Utils.findRequiredViewAsType(source, R.id.grid_comment, "field 'mGridComment'", GridLayout.class);
    target.mTvActivityComment = Utils.findRequiredViewAsType(source, R.id.tv_activity_comment, "field 'mTvActivityComment'", TextView.class);
    target.mViewActivityVerifyTime = Utils.findRequiredView(source, R.id.view_activity_verifytime, "field 'mViewActivityVerifyTime'");
    target.mLineActivityVerifyTime = Utils.findRequiredView(source, R.id.line_activity_verifytime, "field 'mLineActivityVerifyTime'");
    target.mViewActivityCode = Utils.findRequiredView(source, R.id.view_activity_code, "field 'mViewActivityCode'");
    target.mLineActivityCode = Utils.findRequiredView(source, R.id.line_activity_code, "field 'mLineActivityCode'");
    target.mViewOperator = Utils.findRequiredView(source, R.id.view_yun_activity_operator, "field 'mViewOperator'");
    target.mTvOperator = Utils.findRequiredViewAsType(source, R.id.tv_yun_activity_operator, "field 'mTvOperator'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VerifyView target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the target's references to the layout's views.
    target.mTvActivityName = null;
    target.mTvActivityPhone = null;
    target.mTvActivityDuration = null;
    target.mTvActivityGift = null;
    target.mBtnVerify = null;
    target.mTvActivityVerifyTime = null;
    target.mTvActivityCode = null;
    target.mRatingBarComment = null;
    target.mViewCommentAction = null;
    target.mGridComment = null;
    target.mTvActivityComment = null;
    target.mViewActivityVerifyTime = null;
    target.mLineActivityVerifyTime = null;
    target.mViewActivityCode = null;
    target.mLineActivityCode = null;
    target.mViewOperator = null;
    target.mTvOperator = null;

    // Only the verify button has a listener, so only it needs detaching.
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
  }
}
