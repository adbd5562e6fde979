/*
 * Wires the store join form's views into a JoinView. The constructor looks up ten input and
 * display views by id and stores them in the target's fields. It then attaches a click listener to
 * seven tappable views, and every one of those listeners forwards to the target's single
 * onViewClick. unbind reverses both steps exactly once, clearing the target's fields and detaching
 * each listener. The binding must be built against a view tree that already contains every id used
 * here.
 */
package com.synovia.telnevik.store.join;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

/**
 * 商铺入驻表单
 *
 * @see JoinView
 */
public class JoinView_ViewBinding implements Unbinder {

    /**
     * Held so unbind can clear the same object's fields; it is set to null on unbind, which also
     * marks the binding as already released.
     */
    public JoinView target;

    /**
     * Kept here so unbind can detach their click listeners later.
     */
    public View layoutAddress;
    public View layoutLocation;
    public View layoutAvatar;
    public View layoutEnvironment;
    public View layoutLicense;
    public View btnProtocol;
    public View btnSubmit;

    @UiThread
    public JoinView_ViewBinding(JoinView target, View source) {
        this.target = target;

        // Each lookup throws an error naming the quoted field if the id is missing from source or
        // the view is not of the given class. A layout change therefore fails at bind time rather
        // than as a later null.
        target.mTilPersonName = Utils.findRequiredViewAsType(source, R.id.input_layout_person_name, "field 'mTilPersonName'", TextInputLayout.class);
        target.mEdtPersonName = Utils.findRequiredViewAsType(source, R.id.edit_person_name, "field 'mEdtPersonName'", EditText.class);
        target.mTilStoreName = Utils.findRequiredViewAsType(source, R.id.input_layout_store_name, "field 'mTilStoreName'", TextInputLayout.class);
        target.mEdtStoreName = Utils.findRequiredViewAsType(source, R.id.edit_store_name, "field 'mEdtStoreName'", EditText.class);
        target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_store_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mIvEnvironment = Utils.findRequiredViewAsType(source, R.id.iv_store_environment, "field 'mIvEnvironment'", ImageView.class);
        target.mIvLicense = Utils.findRequiredViewAsType(source, R.id.iv_store_license, "field 'mIvLicense'", ImageView.class);
        target.mCbxProtocol = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mCbxProtocol'", CheckBox.class);

        // The quoted text names the method that needed this view and appears in the error if the
        // id is absent.
        layoutAddress = Utils.findRequiredView(source, R.id.layout_address, "method 'onViewClick'");
        // The debouncing listener ignores a repeat tap that arrives before the previous tap has
        // been handled, so a quick double tap runs onViewClick once. onViewClick receives the
        // tapped view and has to tell the seven sources apart by it.
        layoutAddress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        layoutLocation = Utils.findRequiredView(source, R.id.layout_location, "method 'onViewClick'");
        layoutLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        layoutAvatar = Utils.findRequiredView(source, R.id.layout_avatar, "method 'onViewClick'");
        layoutAvatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        layoutEnvironment = Utils.findRequiredView(source, R.id.layout_environment, "method 'onViewClick'");
        layoutEnvironment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        layoutLicense = Utils.findRequiredView(source, R.id.layout_license, "method 'onViewClick'");
        layoutLicense.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        btnProtocol = Utils.findRequiredView(source, R.id.btn_protocol, "method 'onViewClick'");
        btnProtocol.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onViewClick(clickedView);
            }
        });

        btnSubmit = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClick'");
        btnSubmit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View clickedView) {
                target.onViewClick(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        JoinView target = this.target;
        // A second unbind throws here instead of passing silently, because the first one already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these lets the views be released even while the JoinView lives on. Any use of a
        // field after unbind then fails with a null reference.
        target.mTilPersonName = null;
        target.mEdtPersonName = null;
        target.mTilStoreName = null;
        target.mEdtStoreName = null;
        target.mTvAddress = null;
        target.mTvLocation = null;
        target.mIvAvatar = null;
        target.mIvEnvironment = null;
        target.mIvLicense = null;
        target.mCbxProtocol = null;

        // Each listener captures target, so detaching it breaks the view-to-target link; a tap
        // after unbind no longer reaches onViewClick.
        layoutAddress.setOnClickListener(null);
        layoutAddress = null;
        layoutLocation.setOnClickListener(null);
        layoutLocation = null;
        layoutAvatar.setOnClickListener(null);
        layoutAvatar = null;
        layoutEnvironment.setOnClickListener(null);
        layoutEnvironment = null;
        layoutLicense.setOnClickListener(null);
        layoutLicense = null;
        btnProtocol.setOnClickListener(null);
        btnProtocol = null;
        btnSubmit.setOnClickListener(null);
        btnSubmit = null;
    }
}
