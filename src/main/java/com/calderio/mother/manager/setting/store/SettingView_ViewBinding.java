/*
 * Connects SettingView to its layout. The constructor finds each widget by id, stores it in the
 * matching field, and routes clicks on six views to onViewClick; unbind reverses all of it. The
 * clickable views are kept in private fields so unbind can later detach their listeners. Binding
 * must happen before the fields are used, and unbind may run only once, since a second call
 * throws.
 */
package com.calderio.mother.manager.setting.store;

import android.support.annotation.CallSuper;
import butterknife.internal.DebouncingOnClickListener;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class SettingView_ViewBinding implements Unbinder {
    private SettingView target;

    private View viewStoreImage;
    private View viewImageEdit;
    private View viewNotice;
    private View viewIntroduce;
    private View viewBusinessTime;
    private View viewPayment;

    /**
     * Runs on the UI thread. Each required lookup throws if the id is missing from the layout, and
     * the quoted text names the field or method that needed it.
     */
    @UiThread
    public SettingView_ViewBinding(final SettingView target, View source) {
        this.target = target;

        View view;
        // The store picture is both a field and a click target, so one lookup fills the field and
        // receives the listener.
        view = Utils.findRequiredView(source, R.id.iv_store_image, "field 'mIvImage' and method 'onViewClick'");
        target.mIvImage = Utils.castView(view, R.id.iv_store_image, "field 'mIvImage'", ImageView.class);
        viewStoreImage = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has finished
        // handling the current one, so a quick double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        // These widgets are only read or written by SettingView, so they are looked up and cast
        // without any listener.
        target.mTvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'mTvNotice'", TextView.class);
        target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
        target.mTvBusiness = Utils.findRequiredViewAsType(source, R.id.tv_business_hour, "field 'mTvBusiness'", TextView.class);
        target.mTvPayment = Utils.findRequiredViewAsType(source, R.id.tv_payment, "field 'mTvPayment'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view_environment, "field 'mRecyclerView'", RecyclerView.class);
        target.mInputLayoutPhone = Utils.findRequiredViewAsType(source, R.id.layout_phone, "field 'mInputLayoutPhone'", TextInputLayout.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEdtPhone'", EditText.class);
        target.mInputLayoutCommunity = Utils.findRequiredViewAsType(source, R.id.layout_community, "field 'mInputLayoutCommunity'", TextInputLayout.class);
        target.mEdtCommunity = Utils.findRequiredViewAsType(source, R.id.edit_community, "field 'mEdtCommunity'", EditText.class);
        target.mInputLayoutAddress = Utils.findRequiredViewAsType(source, R.id.layout_address, "field 'mInputLayoutAddress'", TextInputLayout.class);
        target.mEdtAddress = Utils.findRequiredViewAsType(source, R.id.edit_address, "field 'mEdtAddress'", EditText.class);
        target.mInputLayoutBuilding = Utils.findRequiredViewAsType(source, R.id.layout_building, "field 'mInputLayoutBuilding'", TextInputLayout.class);
        target.mEdtBuilding = Utils.findRequiredViewAsType(source, R.id.edit_building, "field 'mEdtBuilding'", EditText.class);
        // The edit icon has no field in SettingView, so the view is kept here only to remove its
        // listener later.
        view = Utils.findRequiredView(source, R.id.iv_image_edit, "method 'onViewClick'");
        viewImageEdit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_notice, "method 'onViewClick'");
        viewNotice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_introduce, "method 'onViewClick'");
        viewIntroduce = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_business_time, "method 'onViewClick'");
        viewBusinessTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_payment, "method 'onViewClick'");
        viewPayment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
    }

    /**
     * Clears the target before anything else, so a repeated call fails at the check below. It then
     * nulls every widget field so SettingView no longer holds the views. Finally it removes the
     * six click listeners so late taps stop reaching onViewClick.
     */
    @Override
    @CallSuper
    public void unbind() {
        SettingView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvImage = null;
        target.mTvNotice = null;
        target.mTvIntroduce = null;
        target.mTvBusiness = null;
        target.mTvPayment = null;
        target.mRecyclerView = null;
        target.mInputLayoutPhone = null;
        target.mEdtPhone = null;
        target.mInputLayoutCommunity = null;
        target.mEdtCommunity = null;
        target.mInputLayoutAddress = null;
        target.mEdtAddress = null;
        target.mInputLayoutBuilding = null;
        target.mEdtBuilding = null;

        viewStoreImage.setOnClickListener(null);
        viewStoreImage = null;
        viewImageEdit.setOnClickListener(null);
        viewImageEdit = null;
        viewNotice.setOnClickListener(null);
        viewNotice = null;
        viewIntroduce.setOnClickListener(null);
        viewIntroduce = null;
        viewBusinessTime.setOnClickListener(null);
        viewBusinessTime = null;
        viewPayment.setOnClickListener(null);
        viewPayment = null;
    }
}
