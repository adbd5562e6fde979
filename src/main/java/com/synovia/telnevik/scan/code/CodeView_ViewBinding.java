/*
 * Binds CodeView's image field and both button handlers, and reverses it in unbind; a second
 * unbind throws IllegalStateException.
 */
package com.synovia.telnevik.scan.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class CodeView_ViewBinding implements Unbinder {

    public CodeView target;

    public View btnToScan;
    public View btnToSave;

    @UiThread
    public CodeView_ViewBinding(final CodeView target, View source) {
        this.target = target;

        // Throws at bind time if the layout lacks iv_code, before displayQrcode could use a null
        // mIvCode.
        target.mIvCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);

        // Both buttons share dispatchClickAction, which picks the action from the view id;
        // debouncing drops rapid repeat taps.
        btnToScan = Utils.findRequiredView(source, R.id.btn_toscan, "method 'dispatchClickAction'");
        btnToScan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });

        btnToSave = Utils.findRequiredView(source, R.id.btn_tosave, "method 'dispatchClickAction'");
        btnToSave.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.dispatchClickAction(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CodeView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvCode = null;

        // Removing the listeners stops the buttons from keeping the target reachable after unbind.
        btnToScan.setOnClickListener(null);
        btnToScan = null;
        btnToSave.setOnClickListener(null);
        btnToSave = null;
    }
}
