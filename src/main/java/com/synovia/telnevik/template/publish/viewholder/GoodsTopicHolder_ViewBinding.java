/*
 * Binds the banner image and the three card containers by id for GoodsTopicHolder, and nulls them
 * again in unbind, which may run once.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GoodsTopicHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    public GoodsTopicHolder target;

    @UiThread
    public GoodsTopicHolder_ViewBinding(GoodsTopicHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
        // The order view_one, view_two, view_three fixes card indices in the holder; each lookup
        // throws if its id is absent from the layout.
        target.mViews = Utils.listOf(new View[]{Utils.findRequiredView(source, R.id.view_one, "field 'mViews'"),
                Utils.findRequiredView(source, R.id.view_two, "field 'mViews'"),
                Utils.findRequiredView(source, R.id.view_three, "field 'mViews'")});
    }

    @Override
    public void unbind() {
        GoodsTopicHolder target = this.target;
        // Throws on a second unbind, since target is cleared before the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBanner = null;
        target.mViews = null;

        super.unbind();
    }
}
