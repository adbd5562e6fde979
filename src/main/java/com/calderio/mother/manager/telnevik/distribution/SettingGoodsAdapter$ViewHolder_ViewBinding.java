/*
 * Finds the eleven views of one goods row inside the inflated row view and stores them in the
 * matching fields of a SettingGoodsAdapter.ViewHolder. unbind clears those fields again. The
 * constructor runs on the UI thread and needs a source view that contains every listed id. unbind
 * may be called only once per binding.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class SettingGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields get filled. unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private SettingGoodsAdapter.ViewHolder target;

  @UiThread
  public SettingGoodsAdapter$ViewHolder_ViewBinding(SettingGoodsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the requested class. A row layout without any one of these ids therefore
    // cannot produce a holder.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    target.mTvSoldCount = Utils.findRequiredViewAsType(source, R.id.tv_sold_count, "field 'mTvSoldCount'", TextView.class);
    target.mBtn1 = Utils.findRequiredViewAsType(source, R.id.btn_1, "field 'mBtn1'", Button.class);
    target.mBtn2 = Utils.findRequiredViewAsType(source, R.id.btn_2, "field 'mBtn2'", Button.class);
    target.mBtn3 = Utils.findRequiredViewAsType(source, R.id.btn_3, "field 'mBtn3'", Button.class);
    target.mBtnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingGoodsAdapter.ViewHolder target = this.target;
    // A second call throws here rather than clearing the fields twice. The null check works
    // because this.target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the holder's references to every row view bound above.
    target.mCheckBox = null;
    target.mIvImage = null;
    target.mTvName = null;
    target.mTvPrice = null;
    target.mTvProfit = null;
    target.mTvStock = null;
    target.mTvSoldCount = null;
    target.mBtn1 = null;
    target.mBtn2 = null;
    target.mBtn3 = null;
    target.mBtnShare = null;
  }
}
