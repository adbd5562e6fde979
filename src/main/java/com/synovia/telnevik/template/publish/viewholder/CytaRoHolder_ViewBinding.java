/*
 * Looks up the holder's required background view by id when constructed, and clears that reference
 * in unbind, which may run only once.
 */
package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CytaRoHolder_ViewBinding extends BaseViewHolder_ViewBinding {
    public CytaRoHolder target;

    @UiThread
    public CytaRoHolder_ViewBinding(CytaRoHolder target, View source) {
        super(target, source);
        this.target = target;

        target.mViewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'mViewBg'");
    }

    @Override
    public void unbind() {
        CytaRoHolder target = this.target;
        // A second unbind throws here, because the first one nulls target before it clears the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewBg = null;

        super.unbind();
    }
}
