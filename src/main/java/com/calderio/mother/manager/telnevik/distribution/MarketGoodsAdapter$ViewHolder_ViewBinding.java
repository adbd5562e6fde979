/*
 * Fills the six view fields of a MarketGoodsAdapter.ViewHolder from its item view and clears them
 * again on unbind.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class MarketGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MarketGoodsAdapter.ViewHolder target;

    @UiThread
    public MarketGoodsAdapter$ViewHolder_ViewBinding(MarketGoodsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvProfit = Utils.findRequiredViewAsType(source, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
        target.mTvStock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketGoodsAdapter.ViewHolder target = this.target;
        // Unbinding twice throws because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields lets the views be released; the holder must not be bound to goods
        // after this.
        target.mCheckBox = null;
        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvProfit = null;
        target.mTvStock = null;
    }
}
