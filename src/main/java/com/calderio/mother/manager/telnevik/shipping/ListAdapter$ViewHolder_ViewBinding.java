/*
 * Binds a ListAdapter.ViewHolder's name text and its edit and delete icons to the views with
 * matching ids inside one row view, and clears those fields again on unbind.
 */
package com.calderio.mother.manager.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.telnevik.R;

public class ListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ListAdapter.ViewHolder target;

    @UiThread
    public ListAdapter$ViewHolder_ViewBinding(ListAdapter.ViewHolder target, View source) {
        this.target = target;
        // Each lookup fails at once if the id is missing or the view has another type, and the
        // quoted field name goes into that error.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
        target.mIvDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListAdapter.ViewHolder target = this.target;
        // Unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mTvName = null;
        target.mIvEdit = null;
        target.mIvDelete = null;
    }
}
