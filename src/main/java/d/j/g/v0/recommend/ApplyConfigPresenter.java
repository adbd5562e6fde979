/*
 * Abstract presenter bound to an ApplyConfigView and built from an Activity; subclasses supply
 * refresh and the rendering of a RewardConfig.
 */
package d.j.g.v0.recommend;

import android.app.Activity;

import com.synovia.telnevik.recommend.entity.RewardConfig;

import app.mvp.BasePresenter;

public abstract class ApplyConfigPresenter extends BasePresenter<ApplyConfigView> {

    public ApplyConfigPresenter(Activity activity, ApplyConfigView view) {
        super(activity, view);
    }

    public abstract void refresh();

    public abstract void showApplyConfig(RewardConfig rewardConfig);
}
