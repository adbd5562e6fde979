/*
 * Wires an ImageViewHolder to its item layout with ButterKnife. The constructor finds the label,
 * status text, image and share button in the source view, stores them in the holder's fields, and
 * sends share-button taps through a debouncing listener to onClickView. unbind undoes this and may
 * run only once.
 */
package com.synovia.telnevik.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class PlatformAdapter$ImageViewHolder_ViewBinding implements Unbinder {
  public PlatformAdapter.ImageViewHolder target;

  /**
   * Holds the same view as mBtnShareCard, so unbind can still reach the button after that field is
   * nulled.
   */
  public View shareCardView;

  @UiThread
  public PlatformAdapter$ImageViewHolder_ViewBinding(final PlatformAdapter.ImageViewHolder target,
      View source) {
    this.target = target;

    target.mLabel = Utils.findRequiredViewAsType(source, R.id.lb_type, "field 'mLabel'", Label.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    // The button is looked up once as a plain View and reused for the field, the listener and
    // shareCardView. A missing view makes ButterKnife throw, with this description in the message.
    View view = Utils.findRequiredView(source, R.id.btn_share_card, "field 'mBtnShareCard' and method 'onClickView'");
    target.mBtnShareCard = Utils.castView(view, R.id.btn_share_card, "field 'mBtnShareCard'", Button.class);
    this.shareCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformAdapter.ImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLabel = null;
    target.mTvStatus = null;
    target.mIvImage = null;
    target.mBtnShareCard = null;

    shareCardView.setOnClickListener(null);
    shareCardView = null;
  }
}
