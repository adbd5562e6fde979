/*
 * Connects a UPicView to its layout with ButterKnife. It looks up the item container and the title
 * switch and sends confirm button clicks to UPicView.dispatchAction. unbind reverses this and can
 * run only once.
 */
package com.synovia.telnevik.template.unit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.R;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class UPicView_ViewBinding implements Unbinder {
    public UPicView target;

    public View confirmView;

    @UiThread
    public UPicView_ViewBinding(UPicView target, View source) {
        this.target = target;

        View view;
        // The container id comes from the R class imported at the top, while the switch and button
        // ids use the app's own R class.
        target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field " +
                "'mContainer'", LinearLayout.class);
        target.mSwitchTitle = Utils.findRequiredViewAsType(source, com.calderio.mother.manager.R.id.switch_robot,
                "field 'mSwitchTitle'", SwitchCompat.class);
        view = Utils.findRequiredView(source, com.calderio.mother.manager.R.id.btn_confirm, "method 'dispatchAction'");
        confirmView = view;
        // Only the confirm button gets a listener here; UPicView.dispatchAction also throttles
        // repeated taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.dispatchAction(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UPicView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");

        }
        this.target = null;

        target.mContainer = null;
        target.mSwitchTitle = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
