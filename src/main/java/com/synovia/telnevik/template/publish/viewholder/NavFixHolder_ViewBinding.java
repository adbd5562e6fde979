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

    public NavFixHolder target;

    @UiThread
    public NavFixHolder_ViewBinding(NavFixHolder target, View source) {
        super(target, source);
        this.target = target;
        // The array order sets each view's index in NavFixHolder. view_one becomes entry 0 and
        // view_four becomes entry 3.
        target.mViews = Utils.listOf(new View[]{
                Utils.findRequiredView(source, R.id.view_one, "field 'mViews'"),
                Utils.findRequiredView(source, R.id.view_two, "field 'mViews'"),
                Utils.findRequiredView(source, R.id.view_three, "field 'mViews'"),
                Utils.findRequiredView(source, R.id.view_four, "field 'mViews'")
        });
    }

    @Override
    public void unbind() {
        // target is cleared before the fields, so a second unbind call throws instead of
        // clearing twice.
        NavFixHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Drops the view list so the holder no longer holds the bound views after unbinding.
        target.mViews = null;
        super.unbind();
    }
}
