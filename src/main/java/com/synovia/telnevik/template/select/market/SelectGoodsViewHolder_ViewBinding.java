/*
 * Looks up six row views by id in the given root and assigns them to the holder's fields; unbind
 * clears the fields again.
 */
package com.synovia.telnevik.template.select.market;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

public class SelectGoodsViewHolder_ViewBinding implements Unbinder {
  public SelectGoodsViewHolder target;

  @UiThread
  public SelectGoodsViewHolder_ViewBinding(SelectGoodsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has the wrong type, and the
    // quoted field name is used in the failure message.
    target.mCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'mCheck'", CheckBox.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mLabelPin = Utils.findRequiredViewAsType(source, R.id.label_pin, "field 'mLabelPin'", Label.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvMessage1 = Utils.findRequiredViewAsType(source, R.id.tv_message1, "field 'mTvMessage1'", TextView.class);
    target.mTvMessage2 = Utils.findRequiredViewAsType(source, R.id.tv_message2, "field 'mTvMessage2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGoodsViewHolder target = this.target;
    // A second unbind call throws, because the target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so any later unbind call is detected.
    this.target = null;

    target.mCheck = null;
    target.mIvImage = null;
    target.mLabelPin = null;
    target.mTvName = null;
    target.mTvMessage1 = null;
    target.mTvMessage2 = null;
  }
}
