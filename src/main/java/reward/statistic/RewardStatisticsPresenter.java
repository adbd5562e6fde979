/*
 * Abstract presenter for the reward statistics screen, built from an Android View rather than an
 * Activity and tied to RewardStatisticsContractView. Subclasses receive the statistic summary, the
 * user list, refresh state, shop name and date through separate setters.
 */
package reward.statistic;

import android.view.View;

import com.synovia.telnevik.reward.entity.RewardStat;
import com.synovia.telnevik.reward.entity.RewardUser;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class RewardStatisticsPresenter extends BasePresenter<RewardStatisticsContractView> {

    public RewardStatisticsPresenter(View activity, RewardStatisticsContractView view) {
        super(activity, view);
    }

    public abstract void setRewardStat(RewardStat stat);

    public abstract void setRewardUsers(List<RewardUser> users);

    /**
     * Whether the list is empty and whether more pages follow, for the load-more footer.
     */
    public abstract void setLoadMoreState(boolean empty, boolean hasMore);

    public abstract void setRefreshing(boolean isRefreshing);

    public abstract void setShopName(String name);

    public abstract void setDate(String date);

}
