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

    public Store2Holder target17;

    @UiThread
    public Store2Holder_ViewBinding(Store2Holder target17, View source) {
        super(target17, source);
        this.target17 = target17;
        // The four ids must match the view types below, because the holder writes to each of them
        // on every bind.
        target17.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", ImageView.class);
        target17.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'mTvPhone'", TextView.class);
        target17.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
        target17.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        Store2Holder target17 = this.target17;
        // A repeated unbind throws, because target17 is nulled before the fields are cleared.
        if (target17 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target17 = null;
        target17.mIvStore = null;
        target17.mTvPhone = null;
        target17.mTvStoreName = null;
        target17.mTvAddress = null;
        super.unbind();
    }
}
