/*
 * Fills the name, setting, edit and swap views of an EditParentsAdapter.ViewHolder from the row
 * view by id, and each view must exist with the stated type. unbind drops the target before
 * clearing the four fields, so a second call finds null and throws.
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

public class EditParentsAdapter$ViewHolder_ViewBinding implements Unbinder {
    public EditParentsAdapter.ViewHolder target;

    @UiThread
    public EditParentsAdapter$ViewHolder_ViewBinding(EditParentsAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mIvSetting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
        target.mIvEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'mIvEdit'", ImageView.class);
        // The holder's constructor sets listeners on the setting, edit and swap icons right after
        // binding, so all three lookups must succeed first.
        target.mIvSwap = Utils.findRequiredViewAsType(source, R.id.iv_swap, "field 'mIvSwap'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditParentsAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvName = null;
        target.mIvSetting = null;
        target.mIvEdit = null;
        target.mIvSwap = null;
    }
}
