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

    public Store1Holder target16;

    @UiThread
    public Store1Holder_ViewBinding(Store1Holder target16, View source) {
        super(target16, source);
        this.target16 = target16;
        // tv_store_address must be a TextView, because it receives the joined address.
        target16.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvAddress'", TextView.class);
    }

    @Override
    public void unbind() {
        Store1Holder target16 = this.target16;
        // target16 is cleared first, so a second unbind throws.
        if (target16 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target16 = null;
        target16.mTvAddress = null;
        super.unbind();
    }
}
