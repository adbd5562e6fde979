/*
 * Drives the activity screen's store/platform switch. Checking a radio button asks the presenter
 * to show tab 0 (store) or tab 1 (platform) and records an analytics click, while switchTab lets
 * the presenter check the matching button.
 */
package com.synovia.telnevik.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calderio.mother.manager.R;

import d.j.model.Analytics;
import app.market.activity.ActivityHostView;
import app.market.activity.ActivityPresenter;

/**
 * 活动
 *
 */

public class ActivityView extends ActivityPresenter {
    public RadioGroup mRadioGroup;
    public RadioButton mRbStore;
    public RadioButton mRbPlatform;

    /**
     * mRadioGroup is used right after super returns, so the base constructor must already have
     * filled the bound fields.
     */
    public ActivityView(View view, ActivityHostView host) {
        super(view, host);

        // setLoading(false) (the base's options-menu switch, HomeView's setHasMenu): a view-rooted
        // presenter builds no options menu.

        mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Reads the group's checked id, which equals checkedId; the platform button maps to
            // tab 1, the store button to tab 0, and any other id is ignored.
            switch (mRadioGroup.getCheckedRadioButtonId()) {
                case R.id.rb_platorm://平台活动
                    getPresenter().showTab(1);
                    Analytics.trackClickActivityPlatform();
                    break;
                case R.id.rb_store://店铺活动
                    getPresenter().showTab(0);
                    Analytics.trackClickActivityStore();
                    break;
            }
        });
    }

    @Override
    public void switchTab(int tabId) {
        // Checking a button that was not already checked fires the group listener above, so
        // showTab and the click tracking run as well. Tab ids other than 0 and 1 change nothing.
        switch (tabId) {
            case 0:
                mRbStore.setChecked(true);
                break;
            case 1:
                mRbPlatform.setChecked(true);
                break;
        }
    }

}
