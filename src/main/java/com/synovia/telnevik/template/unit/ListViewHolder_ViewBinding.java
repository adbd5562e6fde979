/*
 * Connects ListViewHolder's unit image field to the iv_unit view of an item layout and releases it
 * on unbind.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ListViewHolder_ViewBinding implements Unbinder {
    public ListViewHolder target;

    @UiThread
    public ListViewHolder_ViewBinding(ListViewHolder target, View source) {
        this.target = target;

        // Fails if iv_unit is absent or is not an ImageView.
        target.mIvUnit = Utils.findRequiredViewAsType(source, R.id.iv_unit, "field 'mIvUnit'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListViewHolder target = this.target;
        // Only the first unbind succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvUnit = null;
    }

}
