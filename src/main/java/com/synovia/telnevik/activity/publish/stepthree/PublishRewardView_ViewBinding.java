/*
 * Binds eight fields of a PublishRewardView to views found by id under a root view, and sends
 * debounced clicks on the submit button to publishReward. unbind nulls those fields and detaches
 * the listener, and throws if it runs a second time.
 */
package com.synovia.telnevik.activity.publish.stepthree;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.InputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishRewardView_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the binding as already cleared.
     */
    private PublishRewardView target;

    /**
     * The target has no field for the submit button, so this reference is the only way unbind can
     * reach it to remove the listener.
     */
    private View submitView;

    @UiThread
    public PublishRewardView_ViewBinding(final PublishRewardView target, View source) {
        this.target = target;

        target.mViewSingleReward = Utils.findRequiredView(source, R.id.view_single_reward, "field 'mViewSingleReward'");
        target.mInputLevelTwoPrice = Utils.findRequiredViewAsType(source, R.id.input_reward_leveltwoprice, "field 'mInputLevelTwoPrice'", InputLayout.class);
        target.mEtRewardLevelTwoPrice = Utils.findRequiredViewAsType(source, R.id.et_reward_leveltwoprice, "field 'mEtRewardLevelTwoPrice'", EditText.class);
        target.mInputLevelOnePrice = Utils.findRequiredViewAsType(source, R.id.input_reward_leveloneprice, "field 'mInputLevelOnePrice'", InputLayout.class);
        target.mEtRewardLevelOnePrice = Utils.findRequiredViewAsType(source, R.id.et_reward_leveloneprice, "field 'mEtRewardLevelOnePrice'", EditText.class);
        target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'", ImageView.class);
        target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'mTvGoodsName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'mTvPrice'", TextView.class);
        // publishReward checks the view id against btn_submit again, and that check always matches
        // for clicks coming from here.
        View submitRes = Utils.findRequiredView(source, R.id.btn_submit, "method 'publishReward'");
        submitView = submitRes;
        submitRes.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.publishReward(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PublishRewardView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mViewSingleReward = null;
        target.mInputLevelTwoPrice = null;
        target.mEtRewardLevelTwoPrice = null;
        target.mInputLevelOnePrice = null;
        target.mEtRewardLevelOnePrice = null;
        target.mIvGoodsPic = null;
        target.mTvGoodsName = null;
        target.mTvPrice = null;

        // Detaching the listener drops its reference to the target, so the button no longer keeps
        // the view object reachable.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
