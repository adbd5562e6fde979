/*
 * Finds the five views of a GoodsDetailViewHolder in the inflated row and assigns them to the
 * holder's public fields. On unbind it nulls them, so the holder stops referencing those views. It
 * has no base binding to chain to, so it implements Unbinder directly.
 */
package com.synovia.telnevik.template.select.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class GoodsDetailViewHolder_ViewBinding implements Unbinder {

    public GoodsDetailViewHolder target;

    @UiThread
    public GoodsDetailViewHolder_ViewBinding(GoodsDetailViewHolder target, View source) {
        this.target = target;
        // Each lookup throws if the id is missing from the layout or the view has a different
        // type. The quoted field name is used in that error message.
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
        target.mTvMarkedPrice = Utils.findRequiredViewAsType(source, R.id.tv_marked_price, "field 'mTvMarkedPrice'", TextView.class);
        target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCheckBox'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsDetailViewHolder target = this.target;
        // Unbind may run only once. A later call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any later unbind fails at the check above.
        this.target = null;
        target.mIvImage = null;
        target.mTvName = null;
        target.mTvPrice = null;
        target.mTvMarkedPrice = null;
        target.mCheckBox = null;
    }
}
