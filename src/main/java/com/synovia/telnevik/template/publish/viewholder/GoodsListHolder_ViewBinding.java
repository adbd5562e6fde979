/*
 * Adds the goods container to the base holder binding. The constructor runs the base bindings
 * first, then looks up container_goods as a LinearLayout. unbind clears the container field and
 * then chains to the base unbind. A second unbind throws because holder is already null.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GoodsListHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    public GoodsListHolder holder;

    @UiThread
    public GoodsListHolder_ViewBinding(GoodsListHolder target, View source) {
        super(target, source);
        this.holder = target;
        target.mGoodsContainer = Utils.findRequiredViewAsType(source, R.id.container_goods, "field 'mGoodsContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsListHolder target = this.holder;
        if (target != null) {
            // holder is cleared before super.unbind, so a repeated call throws here before
            // reaching the base binding.
            this.holder = null;
            target.mGoodsContainer = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
