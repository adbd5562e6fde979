/*
 * Adds the goods container to the base holder binding for the large-goods row. The constructor
 * runs the base bindings and then looks up container_goods as a LinearLayout. unbind clears that
 * field before chaining to the base unbind, and a second call throws because holder is null by
 * then.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GoodsLargeHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    public GoodsLargeHolder holder;

    @UiThread
    public GoodsLargeHolder_ViewBinding(GoodsLargeHolder target, View source) {
        super(target, source);
        this.holder = target;
        target.mGoodsContainer = Utils.findRequiredViewAsType(source, R.id.container_goods, "field 'mGoodsContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GoodsLargeHolder target = this.holder;
        if (target != null) {
            // Clearing holder first makes any later unbind throw here rather than reach the base
            // binding again.
            this.holder = null;
            target.mGoodsContainer = null;
            super.unbind();
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
