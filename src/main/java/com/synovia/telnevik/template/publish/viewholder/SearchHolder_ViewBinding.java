package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the views of {@link SearchHolder}.
 *
 * @see SearchHolder
 */
public class SearchHolder_ViewBinding extends BaseViewHolder_ViewBinding {

    public SearchHolder target15;

    @UiThread
    public SearchHolder_ViewBinding(SearchHolder target15, View source) {
        super(target15, source);
        this.target15 = target15;
        // tv_search must be a TextView, because its text and gravity are set on each bind.
        target15.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHolder target15 = this.target15;
        // Unbinding twice throws instead of clearing twice.
        if (target15 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target15 = null;
        target15.mTvSearch = null;
        super.unbind();
    }
}
