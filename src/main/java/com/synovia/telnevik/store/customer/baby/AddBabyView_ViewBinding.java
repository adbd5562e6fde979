/*
 * Connects AddBabyView to its layout. The constructor fills the two text view fields and puts
 * click listeners on the birthday and gender rows, and unbind undoes all of it. Both listeners
 * pass the clicked view to changeBabyInfo, which tells the rows apart by id.
 */
package com.synovia.telnevik.store.customer.baby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calderio.mother.manager.R;

public class AddBabyView_ViewBinding implements Unbinder {
    public AddBabyView target;
    /**
     * Kept so that unbind can remove the click listeners.
     */
    public View birthdayView;
    public View genderView;

    @UiThread
    public AddBabyView_ViewBinding(AddBabyView target, View source) {
        this.target = target;

        target.mTvBabyBirthday = Utils.findRequiredViewAsType(source, R.id.tv_baby_birthday, "field 'mTvBabyBirthday'", TextView.class);
        target.mTvBabyGender = Utils.findRequiredViewAsType(source, R.id.tv_baby_gender, "field 'mTvBabyGender'", TextView.class);
        View view;
        // findRequiredView throws when the id is absent, naming the method in the message.
        view = Utils.findRequiredView(source, R.id.view_baby_birthday, "method 'changeBabyInfo'");
        birthdayView = view;
        // DebouncingOnClickListener drops clicks that follow too quickly, so a double tap opens
        // one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeBabyInfo(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.view_baby_gender, "method 'changeBabyInfo'");
        genderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeBabyInfo(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBabyView target = this.target;
        // A second unbind throws; the fields are cleared so the form no longer holds the views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvBabyBirthday = null;
        target.mTvBabyGender = null;

        birthdayView.setOnClickListener(null);
        birthdayView = null;
        genderView.setOnClickListener(null);
        genderView = null;
    }

}
