/*
 * Abstract presenter typed to FundSettingView that declares nothing beyond its forwarding
 * constructor.
 */
package app.fund.transfer;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class FundSettingPresenter extends BasePresenter<FundSettingView> {
    public FundSettingPresenter(Activity activity, FundSettingView fundSettingView) {
        super(activity, fundSettingView);
    }

}
