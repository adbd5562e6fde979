package com.synovia.telnevik.scan.code;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import c.a.a_2;
import c.a.c_2;

import com.calderio.mother.manager.R;

/**
 * Binds mIvCode and the two buttons under source. Both buttons route to dispatchClickAction, which
 * picks the action by view id.
 */
public class CodeView_ViewBinding implements Unbinder {

    public CodeView target;

    public View btnToScan;
    public View btnToSave;

    @UiThread
    public CodeView_ViewBinding(final CodeView target, View source) {
        this.target = target;

        target.mIvCode = c_2.b(source, R.id.iv_code, "field 'mIvCode'", ImageView.class);

        btnToScan = c_2.a(source, R.id.btn_toscan, "method 'dispatchClickAction'");
        btnToScan.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
                target.dispatchClickAction(view);
            }
        });

        btnToSave = c_2.a(source, R.id.btn_tosave, "method 'dispatchClickAction'");
        btnToSave.setOnClickListener(new a_2() {
            @Override
            public void a(View view) {
                target.dispatchClickAction(view);
            }
        });
    }

    /**
     * Clears the binding once; a second call throws because target is already null. Listeners are
     * removed and all view references dropped.
     */
    @Override
    @CallSuper
    public void a() {
        CodeView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvCode = null;

        btnToScan.setOnClickListener(null);
        btnToScan = null;
        btnToSave.setOnClickListener(null);
        btnToSave = null;
    }
}
