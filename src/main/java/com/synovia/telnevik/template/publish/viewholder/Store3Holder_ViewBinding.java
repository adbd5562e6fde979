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

    public Store3Holder target18;

    @UiThread
    public Store3Holder_ViewBinding(Store3Holder target18, View source) {
        super(target18, source);
        this.target18 = target18;
        // iv_store_banner and iv_store are separate ImageViews, one for the module picture and one
        // for the shop logo.
        target18.mIvStoreBanner = Utils.findRequiredViewAsType(source, R.id.iv_store_banner, "field 'mIvStoreBanner'", ImageView.class);
        target18.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", ImageView.class);
        target18.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvPhone'", TextView.class);
        target18.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target18.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        Store3Holder target18 = this.target18;
        // target18 is cleared before the five fields, so calling unbind twice throws instead of
        // clearing again.
        if (target18 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target18 = null;
        target18.mIvStoreBanner = null;
        target18.mIvStore = null;
        target18.mTvPhone = null;
        target18.mTvStoreName = null;
        target18.mTvAddress = null;
        super.unbind();
    }
}
