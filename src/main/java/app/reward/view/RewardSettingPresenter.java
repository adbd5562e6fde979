/*
 * Abstract presenter bound to a RewardSettingView, adding nothing beyond passing activity and view
 * to BasePresenter.
 */
package app.reward.view;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class RewardSettingPresenter extends BasePresenter<RewardSettingView> {

    public RewardSettingPresenter(Activity activity, RewardSettingView view) {
        super(activity, view);
    }
}
