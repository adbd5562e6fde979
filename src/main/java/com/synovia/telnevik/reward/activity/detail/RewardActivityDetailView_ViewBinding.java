/*
 * Butter Knife binder for RewardActivityDetailView. It fills eleven view fields from the given
 * root view and clears the same fields in unbind(). The lookup ids must exist in the layout passed
 * in, or construction fails.
 */
package com.synovia.telnevik.reward.activity.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RewardActivityDetailView_ViewBinding implements Unbinder {

    public RewardActivityDetailView target;

    @UiThread
    public RewardActivityDetailView_ViewBinding(RewardActivityDetailView target, View view) {
        this.target = target;

        // Field names and layout ids do not always match: the cover image is iv_goods, and later
        // the bonus fields read the tv_*_price ids.
        target.mIvGoodsCover = Utils.findRequiredViewAsType(view, R.id.iv_goods, "field 'mIvGoodsCover'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(view, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvGoodsPrice = Utils.findRequiredViewAsType(view, R.id.tv_goods_price, "field 'mTvGoodsPrice'", TextView.class);
        target.mTvTotalQuantity = Utils.findRequiredViewAsType(view, R.id.tv_goods_total_quantity, "field 'mTvTotalQuantity'", TextView.class);
        target.mTvTotalBonus = Utils.findRequiredViewAsType(view, R.id.tv_total_price, "field 'mTvTotalBonus'", TextView.class);
        target.mTvLevelOneBonus = Utils.findRequiredViewAsType(view, R.id.tv_level_one_price, "field 'mTvLevelOneBonus'", TextView.class);
        target.mTvLevelTwoBonus = Utils.findRequiredViewAsType(view, R.id.tv_level_two_price, "field 'mTvLevelTwoBonus'", TextView.class);
        target.mRootGoodsAttr = Utils.findRequiredViewAsType(view, R.id.view_goods_attr_root, "field 'mRootGoodsAttr'", LinearLayout.class);
        // The two section containers are found with findRequiredView, not the typed variant, so
        // they are plain Views. Only their visibility is changed.
        target.mViewAttrsSetting = Utils.findRequiredView(view, R.id.view_reward_attrs_setting, "field 'mViewAttrsSetting'");
        target.mViewUnifyRewardSetting = Utils.findRequiredView(view, R.id.view_unify_reard_price_setting, "field 'mViewUnifyRewardSetting'");
        // This LinearLayout is the parent that setGoods inflates SKU rows into, and it is the one
        // it appends them to.
        target.mViewcontainerRewardAttr = Utils.findRequiredViewAsType(view, R.id.viewcontainer_reward_attr_prices, "field 'mViewcontainerRewardAttr'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RewardActivityDetailView target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is nulled here, so the detail view no longer holds
        // references to the layout's views.
        target.mIvGoodsCover = null;
        target.mTvGoodsName = null;
        target.mTvGoodsPrice = null;
        target.mTvTotalQuantity = null;
        target.mTvTotalBonus = null;
        target.mTvLevelOneBonus = null;
        target.mTvLevelTwoBonus = null;
        target.mRootGoodsAttr = null;
        target.mViewAttrsSetting = null;
        target.mViewUnifyRewardSetting = null;
        target.mViewcontainerRewardAttr = null;
    }
}
