/*
 * Binds Store2Holder's logo, name, phone and address views to their ids and nulls all four on
 * unbind.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the views of {@link Store2Holder}.
 *
 * @see Store2Holder
 */
public class Store2Holder_ViewBinding extends BaseViewHolder_ViewBinding {

    public Store2Holder target;

    @UiThread
    public Store2Holder_ViewBinding(Store2Holder target, View source) {
        super(target, source);
        this.target = target;
        // Each lookup throws if its id is missing or has the wrong widget type, so a layout that
        // lacks any of the four fails when the binding is built.
        target.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", ImageView.class);
        // The assignment order differs from the holder's field order but has no effect, since each
        // lookup stands alone.
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvPhone'", TextView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        Store2Holder target = this.target;
        // A repeated unbind throws, because target is nulled before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // All four fields are nulled before the parent's unbind runs.
        target.mIvStore = null;
        target.mTvPhone = null;
        target.mTvStoreName = null;
        target.mTvAddress = null;
        super.unbind();
    }
}
