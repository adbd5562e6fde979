/*
 * Abstract presenter that drives RecommendView2 from an Activity. Subclasses render an MStat
 * summary and a list of RewardUser, show an empty state with a has-more flag, toggle loading,
 * report errors and switch the selected tab by index.
 */
package d.j.g.v0.recommend;

import android.app.Activity;

import com.synovia.telnevik.recommend.entity.MStat;
import com.synovia.telnevik.reward.entity.RewardUser;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class RewardRecommendPresenter extends BasePresenter<RecommendView2> {
    public RewardRecommendPresenter(Activity activity, RecommendView2 view) {
        super(activity, view);
    }

    public abstract void showStat(MStat stat);

    public abstract void showRewardUsers(List<RewardUser> users);

    public abstract void showEmptyState(boolean empty, boolean hasMore);

    public abstract void setLoading(boolean loading);

    public abstract void showError(String message);

    public abstract void selectTab(int index);
}
