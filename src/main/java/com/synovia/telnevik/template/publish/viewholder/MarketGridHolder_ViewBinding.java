/*
 * Binds MarketGridHolder's title container, title text and two slot views by id, and clears them
 * in unbind, which may run once.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MarketGridHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    public MarketGridHolder target;

    @UiThread
    public MarketGridHolder_ViewBinding(MarketGridHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
        // Checks that the view is a TextView as well as that it is present.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // Slot order view_one then view_two fixes the holder's slot indices; each lookup throws if
        // its id is missing.
        target.mViews = Utils.listOf(new View[]{Utils.findRequiredView(source, R.id.view_one, "field 'mViews'"),
                Utils.findRequiredView(source, R.id.view_two, "field 'mViews'")});
    }

    @Override
    public void unbind() {
        MarketGridHolder target = this.target;
        // A second unbind fails here because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTitle = null;
        target.mTvTitle = null;
        target.mViews = null;

        super.unbind();
    }
}
