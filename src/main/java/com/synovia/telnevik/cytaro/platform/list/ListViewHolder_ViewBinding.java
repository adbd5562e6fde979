/*
 * Binds a ListViewHolder to its row layout: the constructor looks up the name, status, image and
 * four button views, stores them in the holder's fields and makes each button's click call
 * dispathViewAction. The binding keeps its own references to the buttons so unbind can remove
 * their click listeners after clearing the holder's fields. unbind may run once; a second call
 * throws.
 */
package com.synovia.telnevik.cytaro.platform.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class ListViewHolder_ViewBinding implements Unbinder {
    public ListViewHolder target;

    /**
     * Kept here rather than read back from the holder, because unbind nulls the holder's fields
     * before it removes the listeners.
     */
    public View confirmView;
    public View materialView;
    public View shareView;
    public View checkView;

    @UiThread
    public ListViewHolder_ViewBinding(ListViewHolder target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the field if the id is missing or has another
        // type; the quoted text is that name.
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mIvImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'mIvImage'", ImageView.class);
        target.mViewToConfirm = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mViewToConfirm' and method 'dispathViewAction'");
        confirmView = target.mViewToConfirm;
        // DebouncingOnClickListener ignores a click that follows another too quickly on the main
        // thread, so a double tap calls dispathViewAction once.
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.dispathViewAction(clickView);
            }
        });
        target.mViewMaterial = Utils.findRequiredView(source, R.id.btn_material, "field 'mViewMaterial' and method 'dispathViewAction'");
        materialView = target.mViewMaterial;

        materialView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.dispathViewAction(clickView);
            }
        });
        target.mViewShare = Utils.findRequiredView(source, R.id.btn_share, "field 'mViewShare' and method 'dispathViewAction'");
        shareView = target.mViewShare;
        shareView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.dispathViewAction(clickView);
            }
        });

        target.mViewCheck = Utils.findRequiredView(source, R.id.btn_check, "field 'mViewCheck' and method 'dispathViewAction'");
        checkView = target.mViewCheck;
        checkView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickView) {
                target.dispathViewAction(clickView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ListViewHolder target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.mTvName = null;
        target.mTvStatus = null;
        target.mIvImage = null;
        target.mViewToConfirm = null;
        target.mViewMaterial = null;
        target.mViewShare = null;
        target.mViewCheck = null;

        // Removing the listeners stops later clicks from reaching a holder whose fields are now
        // null.
        confirmView.setOnClickListener(null);
        confirmView = null;

        materialView.setOnClickListener(null);
        materialView = null;

        shareView.setOnClickListener(null);
        shareView = null;

        checkView.setOnClickListener(null);
        checkView = null;
    }
}
