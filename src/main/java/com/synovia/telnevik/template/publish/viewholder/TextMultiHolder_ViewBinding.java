/*
 * Binds TextMultiHolder's content view by the tv_content id on top of the base holder binding.
 * Unbind clears it in reverse order: this holder's own field first, then the base fields.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class TextMultiHolder_ViewBinding extends BaseViewHolder_ViewBinding {

    public TextMultiHolder target;

    @UiThread
    public TextMultiHolder_ViewBinding(TextMultiHolder target, View source) {
        super(target, source);
        this.target = target;
        // Throws if tv_content is absent or is not a TextView, with the field name in the error
        // message.
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        TextMultiHolder target = this.target;
        // Unbinding twice throws, because target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvContent = null;
        super.unbind();
    }
}
