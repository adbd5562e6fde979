/*
 * Looks up each view of a ZalvifenSettingView by resource id in a source view and assigns it to
 * the matching public field. The member-count row gets a click listener that calls
 * settingMemberNum. unbind nulls every field and removes that listener, and it may run only once
 * per binding. The constructor must run before the target reads any of these fields.
 */
package com.synovia.telnevik.zalvifen.setting;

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

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Butter Knife binding for ZalvifenSettingView. It fills the target's view fields and wires the
 * member-count click.
 */
public class ZalvifenSettingView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    public ZalvifenSettingView target;

    /**
     * Kept so unbind can remove the click listener after the target's own field has been nulled.
     */
    public View clickableMemberNumView;

    @UiThread
    public ZalvifenSettingView_ViewBinding(final ZalvifenSettingView target, View source) {
        this.target = target;

        // Each required lookup fails with an exception when the id is missing from source. The
        // quoted text names the field, or the field and method, in that error.
        target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'mIvGoods'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvTotalQuantity = Utils.findRequiredViewAsType(source, R.id.tv_goods_total_quantity, "field 'mTvTotalQuantity'", TextView.class);
        target.mEtZalvifenPrice = Utils.findRequiredViewAsType(source, R.id.edit_zalvifen_setting_price, "field 'mEtZalvifenPrice'", TextInputEditText.class);
        target.mInputZalvifenPrice = Utils.findRequiredViewAsType(source, R.id.textinput_zalvifen_setting_price_root, "field 'mInputZalvifenPrice'", TextInputLayout.class);
        target.mEtActivityTotalQuantity = Utils.findRequiredViewAsType(source, R.id.edit_zalvifen_setting_activity_total_quantity, "field 'mEtActivityTotalQuantity'", TextInputEditText.class);
        target.mInputActivityTotalQuantity = Utils.findRequiredViewAsType(source, R.id.textinput_zalvifen_setting_activity_total_quantity, "field 'mInputActivityTotalQuantity'", TextInputLayout.class);
        target.mEtActivityLimitQuantity = Utils.findRequiredViewAsType(source, R.id.edit_zalvifen_setting_activity_limit_quantity, "field 'mEtActivityLimitQuantity'", TextInputEditText.class);
        target.mInputActivityLimitQuantity = Utils.findRequiredViewAsType(source, R.id.textinput_zalvifen_setting_activity_limit_quantity, "field 'mInputActivityLimitQuantity'", TextInputLayout.class);
        target.mTvZalvifenMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_zalvifen_setting_member_num, "field 'mTvZalvifenMemberNum'", TextView.class);
        // This one view is both a field of the target and the click source for settingMemberNum.
        View view = Utils.findRequiredView(source, R.id.view_zalvifen_setting_member_num, "field 'mViewZalvifenMemberNum' and method 'settingMemberNum'");
        target.mViewZalvifenMemberNum = view;
        clickableMemberNumView = view;
        // DebouncingOnClickListener passes only the first click of a quick burst to doClick, so
        // repeated taps do not stack several member-count dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.settingMemberNum();
            }
        });
        target.mCbDeliveryExpress = Utils.findRequiredViewAsType(source, R.id.cb_delivery_express, "field 'mCbDeliveryExpress'", CheckBox.class);
        target.mCbDeliverySelf = Utils.findRequiredViewAsType(source, R.id.cb_delivery_self, "field 'mCbDeliverySelf'", CheckBox.class);
        target.mCbOthersJoin = Utils.findRequiredViewAsType(source, R.id.cb_others_join, "field 'mCbOthersJoin'", CheckBox.class);
        target.mViewTitleAttrsPriceSwitch = Utils.findRequiredView(source, R.id.view_zalvifen_attrs_price_switch_title, "field 'mViewTitleAttrsPriceSwitch'");
        target.mAttrsPriceSwitch = Utils.findRequiredViewAsType(source, R.id.switch_attrs_price, "field 'mAttrsPriceSwitch'", SwitchCompat.class);
        target.mViewAttrsSetting = Utils.findRequiredView(source, R.id.view_zalvifen_attrs_setting, "field 'mViewAttrsSetting'");
        target.mViewTotalActivityNum = Utils.findRequiredView(source, R.id.view_zalvifen_setting_total_activity_num, "field 'mViewTotalActivityNum'");
        target.mTvTotalActivityNum = Utils.findRequiredViewAsType(source, R.id.tv_zalvifen_setting_total_activity_num, "field 'mTvTotalActivityNum'", TextView.class);
        target.mLineTotalActivityNum = Utils.findRequiredView(source, R.id.line_zalvifen_setting_total_activity_num, "field 'mLineTotalActivityNum'");
        target.mViewContainerAttrPrices = Utils.findRequiredViewAsType(source, R.id.viewcontainer_zalvifen_attr_prices, "field 'mViewContainerAttrPrices'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ZalvifenSettingView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is taken into a local and the field is cleared first, so a second unbind call
        // fails at the check above.
        this.target = null;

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
        target.mViewZalvifenMemberNum = null;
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

        // Removing the listener stops a late click from calling settingMemberNum on a target whose
        // fields are now null.
        clickableMemberNumView.setOnClickListener(null);
        clickableMemberNumView = null;
    }
}
