/*
 * Binds the add button of the combined first-area row. The area binding first attaches every
 * shared field and click handler, then btn_add is stored in mViewAddAction. On unbind that field
 * is cleared before the rest is handed to the area binding.
 */
package com.synovia.telnevik.shipping;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditAdapter$AddViewHolder_ViewBinding extends EditAdapter$AreaViewHolder_ViewBinding {
    public EditAdapter.AddViewHolder target2;

    @UiThread
    public EditAdapter$AddViewHolder_ViewBinding(EditAdapter.AddViewHolder target2, View view) {
        super(target2, view);
        this.target2 = target2;
        target2.mViewAddAction = Utils.findRequiredView(view, R.id.btn_add, "field 'mViewAddAction'");
    }

    @Override
    public void unbind() {
        EditAdapter.AddViewHolder addViewHolder = this.target2;
        if (addViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target2 = null;
            addViewHolder.mViewAddAction = null;
            super.unbind();
        }
    }
}
