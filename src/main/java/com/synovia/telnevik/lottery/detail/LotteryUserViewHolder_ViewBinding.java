/*
 * Fills a LotteryUserViewHolder's five widget fields from the row view and clears them on unbind.
 * No click handlers are set, and unbind throws if called a second time.
 */
package com.synovia.telnevik.lottery.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class LotteryUserViewHolder_ViewBinding implements Unbinder {
    /**
     * Null only after unbind, which is how a repeated unbind is detected.
     */
    public LotteryUserViewHolder target;

    /**
     * Runs on the UI thread. The row layout must contain all five ids with the stated types, or
     * the lookup throws.
     */
    @UiThread
    public LotteryUserViewHolder_ViewBinding(LotteryUserViewHolder target, View source) {
        this.target = target;

        target.mIvUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", ImageView.class);
        target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
        target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'mTvUserPhone'", TextView.class);
        target.mTvLotteryName = Utils.findRequiredViewAsType(source, R.id.tv_lottery_name, "field 'mTvLotteryName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LotteryUserViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's widgets are null, so calling its bind would fail.
        target.mIvUser = null;
        target.mTvUserName = null;
        target.mTvUserPhone = null;
        target.mTvLotteryName = null;
        target.mTvDate = null;
    }
}
