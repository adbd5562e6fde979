/*
 * Binds a SelectAdapter.ViewHolder's image, name, date, price and check box fields to the views
 * with matching ids in its row. unbind sets those fields back to null. No listeners are
 * registered, so this binding routes no clicks.
 */
package com.synovia.telnevik.gift;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SelectAdapter$ViewHolder_ViewBinding implements Unbinder {
    public SelectAdapter.ViewHolder target;
    @UiThread
    public SelectAdapter$ViewHolder_ViewBinding(SelectAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so the row layout
        // must contain all five.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw on the check above.
        this.target = null;

        target.mIvImage = null;
        target.mTvName = null;
        target.mTvDate = null;
        target.mTvPrice = null;
        target.mCheckBox = null;
    }
}
