/*
 * Binds Store3Holder's banner, logo, name, phone and address views to their ids, and nulls the
 * same five fields on unbind.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the views of {@link Store3Holder}.
 *
 * @see Store3Holder
 */
public class Store3Holder_ViewBinding extends BaseViewHolder_ViewBinding {

    public Store3Holder target;

    @UiThread
    public Store3Holder_ViewBinding(Store3Holder target, View source) {
        super(target, source);
        this.target = target;
        // Each of the five lookups throws if its id is absent or is not the expected widget type.
        // Besides iv_store_banner, the ids are the same four that Store2Holder_ViewBinding uses.
        target.mIvStoreBanner = Utils.findRequiredViewAsType(source, R.id.iv_store_banner, "field 'mIvStoreBanner'", ImageView.class);
        target.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", ImageView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvPhone'", TextView.class);
        target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        Store3Holder target = this.target;
        // target is cleared before the five fields, so calling unbind twice throws instead of
        // clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvStoreBanner = null;
        target.mIvStore = null;
        target.mTvPhone = null;
        target.mTvStoreName = null;
        target.mTvAddress = null;
        // The parent's unbind runs last, after all five fields here are null.
        super.unbind();
    }
}
