/*
 * Turns the radio group's selection into a page index for the activity. Checking rb_enable calls
 * setCount(0), checking rb_unable calls setCount(1), and any other id does nothing. mRgList and
 * the two buttons are filled by MVerifyView_ViewBinding and must be bound before the constructor
 * body runs.
 */
package com.synovia.telnevik.gift.manager;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.gift.manager.GiftCountPresenter;
import app.gift.manager.GiftCountView;

import com.calderio.mother.manager.R;

public class MVerifyView extends GiftCountPresenter {

    public RadioGroup mRgList;
    public RadioButton mRbEnable;
    public RadioButton mRbUnable;

    public MVerifyView(Activity activity, GiftCountView giftCountView) {
        super(activity, giftCountView);
        mRgList.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_enable:
                    getPresenter().setCount(0);
                    break;

                case R.id.rb_unable:
                    getPresenter().setCount(1);
                    break;
            }
        });
    }
}
