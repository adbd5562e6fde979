/*
 * Abstract presenter tied to a RewardMainView2; subclasses supply loadData, and the activity and
 * view go to BasePresenter.
 */
package reward.statistic;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class RewardMainPresenter extends BasePresenter<RewardMainView2> {

    public RewardMainPresenter(Activity activity, RewardMainView2 view) {
        super(activity, view);
    }

    public abstract void loadData();
}
