/*
 * Binds the title container, the title text and the LinearLayout that holds activity rows for
 * MarketListHolder, and clears them in unbind, which may run once.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MarketListHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    public MarketListHolder target;

    @UiThread
    public MarketListHolder_ViewBinding(MarketListHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Requires the container to be a LinearLayout, because the holder adds rows to it and
        // declares the field with that type.
        target.mContainerActivity = Utils.findRequiredViewAsType(source, R.id.container_activity, "field 'mContainerActivity'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MarketListHolder target = this.target;
        // A second unbind throws, since target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTitle = null;
        target.mTvTitle = null;
        target.mContainerActivity = null;

        super.unbind();
    }
}
