/*
 * Connects the dialog's three clickable views to its onClickView handler and undoes that link on
 * unbind. An instance is made each time ButterKnife binds the dialog and lives until unbind, which
 * may be called only once.
 */
package com.synovia.telnevik.activity.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class PublishTypeDialog_ViewBinding implements Unbinder {

    public PublishTypeDialog target;

    public View defineButton;
    public View templateButton;
    public View cancelView;

    @UiThread
    public PublishTypeDialog_ViewBinding(PublishTypeDialog target, View source) {
        this.target = target;

        // findRequiredView throws if the id is missing from the layout; the quoted text names the
        // handler in that error.
        defineButton = Utils.findRequiredView(source, R.id.btn_create_define, "method 'onClickView'");
        // The library's debouncing listener drops a click that arrives before it re-enables
        // itself, so a quick double tap does not run the handler twice.
        defineButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        templateButton = Utils.findRequiredView(source, R.id.btn_create_template, "method 'onClickView'");
        templateButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        cancelView = Utils.findRequiredView(source, R.id.view_cancle, "method 'onClickView'");
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, which is why the dialog nulls its Unbinder after calling this.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Clearing the listeners stops the views from holding references to the dialog.
        defineButton.setOnClickListener(null);
        defineButton = null;
        templateButton.setOnClickListener(null);
        templateButton = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
