/*
 * Connects a RewardOrderDetailViewHolder's fields to views found in its row layout and undoes that
 * link on demand. The constructor assigns each field from the source view by id and sends
 * debounced clicks on the order number to onActionClicked. unbind nulls every field, detaches the
 * click listener and can run only once per binding.
 */
package com.synovia.telnevik.reward.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class RewardOrderDetailViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    public RewardOrderDetailViewHolder target;

    /**
     * Kept only so unbind can remove the click listener from the order number view.
     */
    public View viewOrderSn;

    @UiThread
    public RewardOrderDetailViewHolder_ViewBinding(RewardOrderDetailViewHolder target,
                                                   View source) {
        this.target = target;

        View view;
        // The quoted text names the field and method in the error raised when the row layout lacks
        // this id.
        view = Utils.findRequiredView(source, R.id.tv_reward_order_sn, "field 'mTvOrderSn' and method 'onActionClicked'");
        // castView fails with the field description if the found view is not a TextView; the same
        // view also gets the click listener below.
        target.mTvOrderSn = Utils.castView(view, R.id.tv_reward_order_sn, "field 'mTvOrderSn'",
                TextView.class);
        viewOrderSn = view;
        // DebouncingOnClickListener drops clicks that arrive too soon after a previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Forwards the tapped view so onActionClicked can compare its id.
                target.onActionClicked(p0);
            }
        });
        target.mTvBuyerName = Utils.findRequiredViewAsType(source, R.id.tv_reward_buyername, "field 'mTvBuyerName'", TextView.class);
        target.mTvRewardTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_total_amount, "field 'mTvRewardTotalAmount'", TextView.class);
        target.mViewLevelOne = Utils.findRequiredView(source, R.id.view_level_one, "field 'mViewLevelOne'");
        target.mViewLevelTwo = Utils.findRequiredView(source, R.id.view_level_two, "field 'mViewLevelTwo'");
        target.mViewLevelSelf = Utils.findRequiredView(source, R.id.view_level_self, "field 'mViewLevelSelf'");
        target.mTvRewardLevelOneName = Utils.findRequiredViewAsType(source, R.id.tv_reward_levelone_name, "field 'mTvRewardLevelOneName'", TextView.class);
        target.mTvRewardLevelTwoName = Utils.findRequiredViewAsType(source, R.id.tv_reward_leveltwo_name, "field 'mTvRewardLevelTwoName'", TextView.class);
        target.mTvRewardLevelSelfName = Utils.findRequiredViewAsType(source, R.id.tv_reward_levelself_name, "field 'mTvRewardLevelSelfName'", TextView.class);
        target.mTvRewardLevelOneAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_levelone_amount, "field 'mTvRewardLevelOneAmount'", TextView.class);
        target.mTvRewardLevelTwoAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_leveltwo_amount, "field 'mTvRewardLevelTwoAmount'", TextView.class);
        target.mTvRewardLevelSelfAmount = Utils.findRequiredViewAsType(source, R.id.tv_reward_levelself_amount, "field 'mTvRewardLevelSelfAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RewardOrderDetailViewHolder target = this.target;
        // A second call fails here instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so the binding no longer refers to the holder.
        this.target = null;

        target.mTvOrderSn = null;
        target.mTvBuyerName = null;
        target.mTvRewardTotalAmount = null;
        target.mViewLevelOne = null;
        target.mViewLevelTwo = null;
        target.mViewLevelSelf = null;
        target.mTvRewardLevelOneName = null;
        target.mTvRewardLevelTwoName = null;
        target.mTvRewardLevelSelfName = null;
        target.mTvRewardLevelOneAmount = null;
        target.mTvRewardLevelTwoAmount = null;
        target.mTvRewardLevelSelfAmount = null;

        // Removing the listener drops the anonymous listener's reference to target.
        viewOrderSn.setOnClickListener(null);
        viewOrderSn = null;

    }
}
