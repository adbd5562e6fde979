/*
 * Connects the dialog's three clickable views to PublishTypeDialog.onClickView and undoes that
 * connection on unbind. The constructor looks up each view by id and installs a debouncing click
 * listener. The views are kept in fields only so unbind can remove those listeners later.
 */
package com.synovia.telnevik.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishTypeDialog_ViewBinding implements Unbinder {
    public PublishTypeDialog target;

    public View viewCreateDefine;
    public View viewCreateTemplate;
    public View viewCancel;

    @UiThread
    public PublishTypeDialog_ViewBinding(PublishTypeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, so a layout without any of
        // these three ids fails at bind time rather than on first click.
        view = Utils.findRequiredView(source, R.id.btn_create_define, "method 'onClickView'");
        viewCreateDefine = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the constructor parameter, not the field, so nulling
                // target in unbind does not detach it; only removing the listener does.
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_create_template, "method 'onClickView'");
        viewCreateTemplate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_cancle, "method 'onClickView'");
        viewCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind fails here, which is why PublishTypeDialog nulls its unbinder right
        // after calling it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        viewCreateDefine.setOnClickListener(null);
        viewCreateDefine = null;
        viewCreateTemplate.setOnClickListener(null);
        viewCreateTemplate = null;
        viewCancel.setOnClickListener(null);
        viewCancel = null;
    }
}
