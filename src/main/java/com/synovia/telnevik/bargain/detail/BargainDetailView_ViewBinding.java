/*
 * Wires each view field of BargainDetailView to a widget found in a source view, and later
 * releases them. The constructor looks up each id with ButterKnife's Utils helpers and assigns the
 * result straight into the target's public field. unbind runs the reverse: it drops the target
 * reference first, then nulls each field the constructor set. The object is single-use: bound once
 * on creation, unbound at most once, and a second unbind throws.
 */
package com.synovia.telnevik.bargain.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

/**
 * Implements ButterKnife's Unbinder, so whoever holds this object calls unbind to let the target
 * release its views.
 */
public class BargainDetailView_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  public BargainDetailView target;

  /**
   * The annotation marks this for the main thread, because it reads the view hierarchy and writes
   * view references into the target.
   */
  @UiThread
  public BargainDetailView_ViewBinding(BargainDetailView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source; the
    // quoted field name goes into that message to point at the failing binding. A view of the
    // wrong class fails the cast the same way.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", DefaultRefreshLayout.class);
    target.mIvActivityCover = Utils.findRequiredViewAsType(source, R.id.iv_bargain_activity_cover, "field 'mIvActivityCover'", ImageView.class);
    // Each wrapper layout and its inner edit text get separate ids and separate lookups, so the
    // presenter can hide the wrapper while still setting text on the inner field.
    target.mInputActivityName = Utils.findRequiredViewAsType(source, R.id.textinput_bargain_activityname_root, "field 'mInputActivityName'", TextInputLayout.class);
    target.mEtActivityName = Utils.findRequiredViewAsType(source, R.id.edit_bargain_activityname, "field 'mEtActivityName'", TextInputEditText.class);
    target.mTvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvTotalQuantity'", TextView.class);
    target.mIvGoodsCover = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoodsCover'", ImageView.class);
    // These two use findRequiredView with no type, because the fields are plain View; only
    // visibility is changed on them.
    target.mViewRootSelectGoods = Utils.findRequiredView(source, R.id.tv_select_goods_root, "field 'mViewRootSelectGoods'");
    target.mViewRootGoodsInfo = Utils.findRequiredView(source, R.id.layout_goodsinfo_root, "field 'mViewRootGoodsInfo'");
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
    // The goods name and price inputs are still required here even though the presenter hides
    // them, so the layout must contain these ids.
    target.mInputGoodsName = Utils.findRequiredViewAsType(source, R.id.textinput_bargain_goodsname_root, "field 'mInputGoodsName'", TextInputLayout.class);
    target.mEtGoodsName = Utils.findRequiredViewAsType(source, R.id.edit_bargain_goodsname, "field 'mEtGoodsName'", TextInputEditText.class);
    target.mInputGoodsPrice = Utils.findRequiredViewAsType(source, R.id.textinput_bargain_goodsprice_root, "field 'mInputGoodsPrice'", TextInputLayout.class);
    target.mEtGoodsPrice = Utils.findRequiredViewAsType(source, R.id.edit_bargain_goodsprice, "field 'mEtGoodsPrice'", TextInputEditText.class);
    // The field name keeps its own spelling, mInputActivityHelpnum, which must match
    // BargainDetailView exactly for this to compile.
    target.mInputActivityHelpnum = Utils.findRequiredViewAsType(source, R.id.textinput_bargain_helpnum_root, "field 'mInputActivityHelpnum'", TextInputLayout.class);
    target.mEtActivityHelpNum = Utils.findRequiredViewAsType(source, R.id.edit_bargain_helpnum, "field 'mEtActivityHelpNum'", TextInputEditText.class);
    target.mInputActivityBasePrice = Utils.findRequiredViewAsType(source, R.id.textinput_bargain_baseprice_root, "field 'mInputActivityBasePrice'", TextInputLayout.class);
    target.mEtActivityBasePrice = Utils.findRequiredViewAsType(source, R.id.edit_bargain_baseprice, "field 'mEtActivityBasePrice'", TextInputEditText.class);
    target.mInputActivityQuantity = Utils.findRequiredViewAsType(source, R.id.textinput_bargain_quantity_root, "field 'mInputActivityQuantity'", TextInputLayout.class);
    target.mEtActivityQuantity = Utils.findRequiredViewAsType(source, R.id.edit_bargain_quantity, "field 'mEtActivityQuantity'", TextInputEditText.class);
    // The two delivery checkboxes are bound separately, and bindDelivery checks each one by its
    // own code.
    target.mCbDeliveryExpress = Utils.findRequiredViewAsType(source, R.id.cb_delivery_express, "field 'mCbDeliveryExpress'", CheckBox.class);
    target.mCbDeliverySelf = Utils.findRequiredViewAsType(source, R.id.cb_delivery_self, "field 'mCbDeliverySelf'", CheckBox.class);
    target.mTvActivityStartTime = Utils.findRequiredViewAsType(source, R.id.tv_bargain_starttime, "field 'mTvActivityStartTime'", TextView.class);
    target.mTvActivityEndTime = Utils.findRequiredViewAsType(source, R.id.tv_bargain_endtime, "field 'mTvActivityEndTime'", TextView.class);
    target.mInputActivityNote = Utils.findRequiredViewAsType(source, R.id.textinput_bargain_note_root, "field 'mInputActivityNote'", TextInputLayout.class);
    target.mEtActivityNote = Utils.findRequiredViewAsType(source, R.id.edit_bargain_note, "field 'mEtActivityNote'", TextInputEditText.class);
    // Twenty-seven lookups cover every view field declared in BargainDetailView, in declaration
    // order.
    target.mTvActivityNoteLimit = Utils.findRequiredViewAsType(source, R.id.tv_bargain_notes_limitnum, "field 'mTvActivityNoteLimit'", TextView.class);
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or its fields stay
   * bound.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared before the views are released.
    BargainDetailView target = this.target;
    // A second call finds null and fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even if a later line threw, a repeat call would
    // still be rejected.
    this.target = null;

    // Nulling each field removes the target's references to the views, so they are not kept alive
    // through it once the screen is gone.
    target.mRefreshLayout = null;
    target.mIvActivityCover = null;
    target.mInputActivityName = null;
    target.mEtActivityName = null;
    target.mTvTotalQuantity = null;
    target.mIvGoodsCover = null;
    target.mViewRootSelectGoods = null;
    target.mViewRootGoodsInfo = null;
    target.mTvGoodsName = null;
    target.mTvGoodsPrice = null;
    target.mInputGoodsName = null;
    target.mEtGoodsName = null;
    target.mInputGoodsPrice = null;
    target.mEtGoodsPrice = null;
    target.mInputActivityHelpnum = null;
    target.mEtActivityHelpNum = null;
    target.mInputActivityBasePrice = null;
    target.mEtActivityBasePrice = null;
    target.mInputActivityQuantity = null;
    target.mEtActivityQuantity = null;
    target.mCbDeliveryExpress = null;
    target.mCbDeliverySelf = null;
    target.mTvActivityStartTime = null;
    target.mTvActivityEndTime = null;
    target.mInputActivityNote = null;
    target.mEtActivityNote = null;
    // The last of the twenty-seven fields set in the constructor; any field added there needs a
    // matching null here.
    target.mTvActivityNoteLimit = null;
  }
}
