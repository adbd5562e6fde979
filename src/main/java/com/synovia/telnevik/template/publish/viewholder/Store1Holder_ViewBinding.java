/*
 * Binds Store1Holder's address text view from tv_store_address and clears it on unbind.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the views of {@link Store1Holder}.
 *
 * @see Store1Holder
 */
public class Store1Holder_ViewBinding extends BaseViewHolder_ViewBinding {

    public Store1Holder target;

    @UiThread
    public Store1Holder_ViewBinding(Store1Holder target, View source) {
        super(target, source);
        this.target = target;
        // Throws if tv_store_address is missing or is not a TextView, so the layout must carry
        // that id.
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        Store1Holder target = this.target;
        // target is cleared first, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvAddress = null;
        // The parent's unbind runs only after this class's field is nulled.
        super.unbind();
    }
}
