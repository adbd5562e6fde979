/*
 * Drives the tab bar of the detail screen: checking the detail or data radio button calls
 * showVideo with 0 or 1 on the presenter, and playVideo selects a tab by checking its button,
 * which then goes through that same listener.
 */
package com.synovia.telnevik.material.detail;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.material.detail.PlayerFragmentView;
import app.material.detail.PlayerPresenter;

import com.calderio.mother.manager.R;

public class DetailMainView extends PlayerPresenter {

    public RadioGroup mRgList;

    public RadioButton mRbDetail;

    public RadioButton mRbData;

    public DetailMainView(Activity activity, PlayerFragmentView fragmentView) {
        super(activity, fragmentView);
        // mRgList must already be bound when the constructor reaches this line, or it throws
        // NullPointerException.
        mRgList.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_detail:
                    getPresenter().showVideo(0);
                    break;
                case R.id.rb_data:
                    getPresenter().showVideo(1);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void playVideo(int tabIndex) {
        // Checking a button fires the group's listener only when it was not already checked;
        // indexes other than 0 and 1 do nothing.
        switch (tabIndex) {
            case 0: {
                mRbDetail.setChecked(true);
                break;
            }
            case 1: {
                mRbData.setChecked(true);
                break;
            }
            default:
                break;
        }
    }
}
