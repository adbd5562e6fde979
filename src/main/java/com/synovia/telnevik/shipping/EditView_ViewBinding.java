/*
 * Connects the screen's RecyclerView field and the save button. A tap on btn_save, debounced so
 * rapid repeated taps count once, calls onClickView, which checks the inputs and submits them.
 * unbind nulls the field, detaches the button's listener and clears target, so a second call
 * throws.
 */
package com.synovia.telnevik.shipping;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditView_ViewBinding implements Unbinder {
    public EditView target;
    public View saveView;

    @UiThread
    public EditView_ViewBinding(EditView target, View view) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // btn_save is only a click source; the view is kept so unbind can remove its listener.
        View saveView = Utils.findRequiredView(view, R.id.btn_save, "method 'onClickView'");
        this.saveView = saveView;
        saveView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClickView(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditView editView = this.target;
        if (editView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            editView.mRecyclerView = null;
            this.saveView.setOnClickListener(null);
            this.saveView = null;
        }
    }
}
