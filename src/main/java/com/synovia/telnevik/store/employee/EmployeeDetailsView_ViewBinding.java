/*
 * Binds EmployeeDetailsView to its layout using ButterKnife. The constructor stores each widget on
 * the target by id and type, and attaches debouncing click listeners to the submit button and to
 * the point row, both forwarding to onClickView. A missing id makes the required-view lookups
 * throw, naming the field. unbind sets the fields to null and detaches both listeners. It can run
 * only once, because a second call finds target already null and throws.
 */
package com.synovia.telnevik.store.employee;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * @desc: 员工详情-View.
 */

public class EmployeeDetailsView_ViewBinding implements Unbinder {
    /**
     * A null value marks the binding as released.
     */
    public EmployeeDetailsView target;

    /**
     * Kept only so that unbind can detach the click listeners.
     */
    public View submitView;
    public View zenriDexView;

    @UiThread
    public EmployeeDetailsView_ViewBinding(final EmployeeDetailsView target, View source) {
        this.target = target;

        View view;
        // One lookup serves both as the mBtnSubmit field and as a click source.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onClickView'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", AppCompatButton.class);
        submitView = view;
        // Debouncing drops a click that arrives right after one just handled, so a double tap does
        // not send the PUT twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });
        target.mTvEmployeeAccount = Utils.findRequiredViewAsType(source, R.id.tv_emplooyee_account, "field 'mTvEmployeeAccount'", TextView.class);
        target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", TextInputEditText.class);
        target.mEditAccount = Utils.findRequiredViewAsType(source, R.id.edit_account, "field 'mEditAccount'", TextInputEditText.class);
        target.mTvZenriDex = Utils.findRequiredViewAsType(source, R.id.tv_zenridex, "field 'mTvZenriDex'", TextView.class);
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
        EmployeeDetailsView target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mBtnSubmit = null;
        target.mTvEmployeeAccount = null;
        target.mEditName = null;
        target.mEditAccount = null;
        target.mTvZenriDex = null;

        submitView.setOnClickListener(null);
        submitView = null;
        zenriDexView.setOnClickListener(null);
        zenriDexView = null;
    }
}
