/*
 * Binds the eight views MarketLargeHolder uses by id: its title container and text plus the
 * featured card's picture, tag, name, prices and action label. It nulls all of them in unbind.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class MarketLargeHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    public MarketLargeHolder target;

    @UiThread
    public MarketLargeHolder_ViewBinding(MarketLargeHolder target, View source) {
        super(target, source);
        this.target = target;

        // Each lookup throws when its id is absent, so the layout must contain every one of these
        // ids.
        target.mViewTitle = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        // The AsType lookups also check the view's class, so an id bound to a different widget
        // type fails here rather than later in bindItem.
        target.mActivityPic = Utils.findRequiredViewAsType(source, R.id.iv_activity_pic, "field 'mActivityPic'", ImageView.class);
        target.mActivityTag = Utils.findRequiredViewAsType(source, R.id.iv_activity_tag, "field 'mActivityTag'", ImageView.class);
        target.mActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'mActivityName'", TextView.class);
        target.mActivityPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_price, "field 'mActivityPrice'", TextView.class);
        target.mActivityOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_activity_origin_price, "field 'mActivityOriginPrice'", TextView.class);
        target.mTvActivityAction = Utils.findRequiredViewAsType(source, R.id.tv_activity_action, "field 'mTvActivityAction'", TextView.class);
    }

    @Override
    public void unbind() {
        MarketLargeHolder target = this.target;
        // A second unbind throws, since the first one sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewTitle = null;
        target.mTvTitle = null;
        target.mActivityPic = null;
        target.mActivityTag = null;
        target.mActivityName = null;
        target.mActivityPrice = null;
        target.mActivityOriginPrice = null;
        target.mTvActivityAction = null;

        // The base binding is cleared last, after this class's own fields.
        super.unbind();
    }
}
