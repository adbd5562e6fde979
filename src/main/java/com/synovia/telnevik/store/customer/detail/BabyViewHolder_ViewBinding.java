/*
 * Wires the views of a BabyViewHolder, looked up by id in a source view, onto the holder's fields,
 * and routes clicks on the edit and delete icons to its actionClick. The constructor does all the
 * lookups and attaches the listeners. unbind reverses this exactly once, clearing the holder's
 * view fields and detaching both click listeners.
 */
package com.synovia.telnevik.store.customer.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class BabyViewHolder_ViewBinding implements Unbinder {

    public BabyViewHolder target;

    public View viewActionEdit;
    public View viewActionDelete;

    /**
     * Utils.findRequiredView and Utils.findRequiredViewAsType throw if an id is absent from the
     * source view or has the wrong type, so the layout must contain all six ids. Both icons
     * forward to the same actionClick, which tells them apart by id.
     */
    @UiThread
    public BabyViewHolder_ViewBinding(BabyViewHolder target, View source) {
        this.target = target;

        target.mIvBabyAvatar = Utils.findRequiredViewAsType(source, R.id.iv_baby_avatar, "field 'mIvBabyAvatar'", ImageView.class);
        target.mTvBabyGender = Utils.findRequiredViewAsType(source, R.id.tv_baby_gendar, "field 'mTvBabyGender'", TextView.class);
        target.mTvBabyBirthday = Utils.findRequiredViewAsType(source, R.id.tv_baby_birthday, "field 'mTvBabyBirthday'", TextView.class);
        target.mTvBabyAge = Utils.findRequiredViewAsType(source, R.id.tv_baby_age, "field 'mTvBabyAge'", TextView.class);
        viewActionEdit = Utils.findRequiredView(source, R.id.iv_action_edit, "method 'actionClick'");
        // DebouncingOnClickListener lets a click through only if no other debounced click is
        // already being handled, which drops a rapid repeat tap on the icon.
        viewActionEdit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.actionClick(clickedView);
            }
        });
        viewActionDelete = Utils.findRequiredView(source, R.id.iv_action_delete, "method 'actionClick'");
        viewActionDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.actionClick(clickedView);
            }
        });
    }

    /**
     * The target reference doubles as the "bound" flag. Once it is nulled, a second unbind throws
     * IllegalStateException instead of clearing fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        BabyViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mIvBabyAvatar = null;
        target.mTvBabyGender = null;
        target.mTvBabyBirthday = null;
        target.mTvBabyAge = null;

        // Removing the listeners stops these views from keeping the holder reachable through the
        // anonymous click classes.
        viewActionEdit.setOnClickListener(null);
        viewActionEdit = null;
        viewActionDelete.setOnClickListener(null);
        viewActionDelete = null;
    }
}
