/*
 * Fills the three view fields of an EditChildrenAdapter.ViewHolder from the row view by id, and
 * clears them again on unbind. Each lookup requires the view to exist with the given type. unbind
 * works only once: the target is nulled first, so a second call throws.
 */
package com.synovia.telnevik.goods.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditChildrenAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EditChildrenAdapter.ViewHolder target;

    @UiThread
    public EditChildrenAdapter$ViewHolder_ViewBinding(EditChildrenAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted field name only appears in the error raised when the id is missing or the
        // view is of another type.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
        target.mIvSwap = Utils.findRequiredViewAsType(source, R.id.iv_swap, "field 'mIvSwap'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditChildrenAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mIvEdit = null;
        target.mIvSwap = null;
    }
}
