/*
 * Connects an EditZenriDexView to its layout. The constructor looks up five views under source and
 * stores them in the target's public fields. It then gives the map, address, save and delete views
 * one debounced click listener each, and all four forward to target.onClickViewListener. unbind
 * undoes both steps and may run only once.
 */
package com.synovia.telnevik.store.zenridex.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class EditZenriDexView_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there; a null value is how a second unbind is detected.
     */
    public EditZenriDexView target;

    /**
     * The clickable views are kept here only so unbind can remove their listeners, since the
     * target has no fields for them.
     */
    public View viewMapSetting;
    public View viewSelectAddress;
    public View viewSave;
    public View viewDelete;

    @UiThread
    public EditZenriDexView_ViewBinding(final EditZenriDexView target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.mTvSelectAreaName = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'mTvSelectAreaName'", TextView.class);
        target.mEditAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEditAddress'", TextInputEditText.class);
        target.mTvMapSetting = Utils.findRequiredViewAsType(source, R.id.tv_map_setting, "field 'mTvMapSetting'", TextView.class);
        target.mEditMobilePhone = Utils.findRequiredViewAsType(source, R.id.edit_mobile_phone, "field 'mEditMobilePhone'", TextInputEditText.class);
        target.mEditShopName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditShopName'", TextInputEditText.class);
        // One local variable is reused for each clickable view, so each view is copied into its
        // field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.layout_map_settting, "method 'onClickViewListener'");
        viewMapSetting = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // previous one, so a fast double tap on save does not run the checks twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_select_address, "method 'onClickViewListener'");
        viewSelectAddress = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClickViewListener'");
        viewSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClickViewListener'");
        viewDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickViewListener(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditZenriDexView target = this.target;
        // A second unbind fails here instead of dereferencing the already-cleared view fields
        // below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, EditZenriDexView methods that touch these views, such as getAddress or
        // showZenriDex, throw NullPointerException.
        target.mTvSelectAreaName = null;
        target.mEditAddress = null;
        target.mTvMapSetting = null;
        target.mEditMobilePhone = null;
        target.mEditShopName = null;

        // Each listener is removed before its reference is dropped, so the view can no longer call
        // back into the target.
        viewMapSetting.setOnClickListener(null);
        viewMapSetting = null;
        viewSelectAddress.setOnClickListener(null);
        viewSelectAddress = null;
        viewSave.setOnClickListener(null);
        viewSave = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
    }
}
