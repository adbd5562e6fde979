/*
 * Looks up, by id, each widget ZalvifenDetailView works with and stores it in the matching public
 * field of the target; unbind nulls them all and forgets the target. Every lookup is required: a
 * missing id, or a view of another class where a type is given, throws with the quoted field
 * description in its message. ZalvifenDetailView's constructor body reads several of these fields,
 * so they must be assigned before that body runs.
 */
package com.synovia.telnevik.pintuan.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ZalvifenDetailView_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; null here marks the bindings as already
     * cleared.
     */
    public ZalvifenDetailView target;

    @UiThread
    public ZalvifenDetailView_ViewBinding(ZalvifenDetailView target, View source) {
        this.target = target;

        // ImageLoader draws the goods thumbnail into this view.
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);

        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);

        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);

        target.mTvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvTotalQuantity'", TextView.class);

        // The edit text holds the single-spec price, while the layout wrapping it, bound next, is
        // what gets shown or hidden.
        target.mEtZalvifenPrice = Utils.findRequiredViewAsType(source, R.id.edit_zalvifen_setting_price, "field 'mEtZalvifenPrice'", TextInputEditText.class);

        target.mInputZalvifenPrice = Utils.findRequiredViewAsType(source, R.id.textinput_zalvifen_setting_price_root, "field 'mInputZalvifenPrice'", TextInputLayout.class);

        target.mEtActivityTotalQuantity = Utils.findRequiredViewAsType(source, R.id.edit_zalvifen_setting_activity_total_quantity, "field 'mEtActivityTotalQuantity'", TextInputEditText.class);

        // The same pairing applies to total quantity: text goes into the edit field above, and
        // visibility is set on this layout.
        target.mInputActivityTotalQuantity = Utils.findRequiredViewAsType(source, R.id.textinput_zalvifen_setting_activity_total_quantity, "field 'mInputActivityTotalQuantity'", TextInputLayout.class);

        // Filled only when the zalvifen's limit is positive.
        target.mEtActivityLimitQuantity = Utils.findRequiredViewAsType(source, R.id.edit_zalvifen_setting_activity_limit_quantity, "field 'mEtActivityLimitQuantity'", TextInputEditText.class);

        target.mInputActivityLimitQuantity = Utils.findRequiredViewAsType(source, R.id.textinput_zalvifen_setting_activity_limit_quantity, "field 'mInputActivityLimitQuantity'", TextInputLayout.class);

        target.mTvZalvifenMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_zalvifen_setting_member_num, "field 'mTvZalvifenMemberNum'", TextView.class);

        // Typed as plain View because the detail view only disables it.
        target.mViewZalviFenMemberNum = Utils.findRequiredView(source, R.id.view_zalvifen_setting_member_num, "field 'mViewZalviFenMemberNum'");

        target.mCbDeliveryExpress = Utils.findRequiredViewAsType(source, R.id.cb_delivery_express, "field 'mCbDeliveryExpress'", CheckBox.class);

        target.mCbDeliverySelf = Utils.findRequiredViewAsType(source, R.id.cb_delivery_self, "field 'mCbDeliverySelf'", CheckBox.class);

        target.mCbOthersJoin = Utils.findRequiredViewAsType(source, R.id.cb_others_join, "field 'mCbOthersJoin'", CheckBox.class);

        // Also a plain View; ZalvifenDetailView sets it to GONE in its constructor.
        target.mViewTitleAttrsPriceSwitch = Utils.findRequiredView(source, R.id.view_zalvifen_attrs_price_switch_title, "field 'mViewTitleAttrsPriceSwitch'");

        target.mAttrsPriceSwitch = Utils.findRequiredViewAsType(source, R.id.switch_attrs_price, "field 'mAttrsPriceSwitch'", SwitchCompat.class);

        // This and the two total-activity views are shown or hidden together, depending on whether
        // the zalvifen has skus.
        target.mViewAttrsSetting = Utils.findRequiredView(source, R.id.view_zalvifen_attrs_setting, "field 'mViewAttrsSetting'");

        target.mViewTotalActivityNum = Utils.findRequiredView(source, R.id.view_zalvifen_setting_total_activity_num, "field 'mViewTotalActivityNum'");

        // Receives the activity total only in the sku case, and only when that total is positive.
        target.mTvTotalActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_zalvifen_setting_total_activity_num, "field 'mTvTotalActivityNum'", TextView.class);

        // bindZalvifenData always gives it the same visibility as mViewTotalActivityNum.
        target.mLineTotalActivityNum = Utils.findRequiredView(source, R.id.line_zalvifen_setting_total_activity_num, "field 'mLineTotalActivityNum'");

        // Receives one inflated row per sku, and each row is inflated against it for layout
        // params.
        target.mViewContainerAttrPrices = Utils.findRequiredViewAsType(source, R.id.viewcontainer_zalvifen_attr_prices, "field 'mViewContainerAttrPrices'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ZalvifenDetailView target = this.target;
        // A second unbind throws here instead of nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this every bound field is null, so a later bindZalvifenData call would throw
        // NullPointerException.
        target.mIvGoods = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvTotalQuantity = null;
        target.mEtZalvifenPrice = null;
        target.mInputZalvifenPrice = null;
        target.mEtActivityTotalQuantity = null;
        target.mInputActivityTotalQuantity = null;
        target.mEtActivityLimitQuantity = null;
        target.mInputActivityLimitQuantity = null;
        target.mTvZalvifenMemberNum = null;
        target.mViewZalviFenMemberNum = null;
        target.mCbDeliveryExpress = null;
        target.mCbDeliverySelf = null;
        target.mCbOthersJoin = null;
        target.mViewTitleAttrsPriceSwitch = null;
        target.mAttrsPriceSwitch = null;
        target.mViewAttrsSetting = null;
        target.mViewTotalActivityNum = null;
        target.mTvTotalActivityNum = null;
        target.mLineTotalActivityNum = null;
        target.mViewContainerAttrPrices = null;
    }
}
