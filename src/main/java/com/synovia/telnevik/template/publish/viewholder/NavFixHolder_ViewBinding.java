package com.synovia.telnevik.template.publish.viewholder;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * Binds the views of {@link NavFixHolder}.
 *
 * @see NavFixHolder
 */
public class NavFixHolder_ViewBinding extends BaseViewHolder_ViewBinding {

    public NavFixHolder target10;

    @UiThread
    public NavFixHolder_ViewBinding(NavFixHolder target10, View source) {
        super(target10, source);
        this.target10 = target10;
        // The array order sets each view's index in NavFixHolder. view_one becomes entry 0 and
        // view_four becomes entry 3.
        target10.mViews = Utils.listOf(new View[]{
                Utils.findRequiredView(source, R.id.view_one, "field 'mViews'"),
                Utils.findRequiredView(source, R.id.view_two, "field 'mViews'"),
                Utils.findRequiredView(source, R.id.view_three, "field 'mViews'"),
                Utils.findRequiredView(source, R.id.view_four, "field 'mViews'")
        });
    }

    @Override
    public void unbind() {
        // target10 is cleared before the fields, so a second unbind call throws instead of
        // clearing twice.
        NavFixHolder target10 = this.target10;
        if (target10 == null) throw new IllegalStateException("Bindings already cleared.");
        this.target10 = null;
        // Drops the view list so the holder no longer holds the bound views after unbinding.
        target10.mViews = null;
        super.unbind();
    }
}
