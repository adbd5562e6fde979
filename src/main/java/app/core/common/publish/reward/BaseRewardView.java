package app.core.common.publish.reward;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;

import app.mvp.BasePresenter;

/**
 * The widget side of the recommend-reward form: shows the template or the goods it rewards.
 */
public abstract class BaseRewardView extends BasePresenter<RewardActions> {

    public BaseRewardView(Activity activity, RewardActions actions) {
        super(activity, actions);
    }

    public abstract void bindData(ActivityTemplate template, ActivityGoods goods);
}
