/*
 * Binds AddView to its layout using ButterKnife. The constructor looks up each widget in source by
 * id, casts it to the field type and stores it on the target. It then attaches debouncing click
 * listeners to the submit button and to the point row, and both listeners forward to onClickView.
 * The required-view lookups throw, naming the field, when the layout lacks an id. unbind undoes
 * all of this: it sets the fields to null and detaches the listeners. It works once, and a second
 * call throws.
 */
package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * @desc: 添加员工-View.
 */

public class AddView_ViewBinding implements Unbinder {
    /**
     * A null value marks the binding as released; unbind checks it.
     */
    public AddView target;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    public View submitView;
    public View zenriDexView;

    @UiThread
    public AddView_ViewBinding(final AddView target, View source) {
        this.target = target;

        target.mInputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'mInputName'", TextInputLayout.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEdtName'", EditText.class);
        target.mInputNumber = Utils.findRequiredViewAsType(source, R.id.input_account, "field 'mInputNumber'", TextInputLayout.class);
        target.mEdtNumber = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEdtNumber'", EditText.class);
        target.mTvZenriDex = Utils.findRequiredViewAsType(source, R.id.tv_zenridex, "field 'mTvZenriDex'", TextView.class);
        View view;
        // One lookup serves both as the mBtnSubmit field and as a click source.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        submitView = view;
        // DebouncingOnClickListener drops clicks that arrive right after one it has just handled,
        // so a quick double tap does not submit twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        // The point row has no field and is looked up only to receive clicks.
        view = Utils.findRequiredView(source, R.id.layout_zenridex, "method 'onClickView'");
        zenriDexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mInputName = null;
        target.mEdtName = null;
        target.mInputNumber = null;
        target.mEdtNumber = null;
        target.mTvZenriDex = null;
        target.mBtnSubmit = null;

        // Detaching the listeners releases their reference to the target view.
        submitView.setOnClickListener(null);
        submitView = null;
        zenriDexView.setOnClickListener(null);
        zenriDexView = null;
    }
}
