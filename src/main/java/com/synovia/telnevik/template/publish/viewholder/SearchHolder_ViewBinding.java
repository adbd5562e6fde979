/*
 * Binds SearchHolder's mTvSearch from tv_search and clears it on unbind.
 */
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

    public SearchHolder target;

    @UiThread
    public SearchHolder_ViewBinding(SearchHolder target, View source) {
        super(target, source);
        this.target = target;
        // Throws if tv_search is missing or is not a TextView.
        target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchHolder target = this.target;
        // target is nulled right after this check, so a second unbind throws; the parent's unbind
        // runs after the field is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvSearch = null;
        super.unbind();
    }
}
