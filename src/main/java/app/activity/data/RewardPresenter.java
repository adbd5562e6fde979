/*
 * Abstract RecommendPresenter bound to a RewardContract view. Subclasses render paged reward
 * orders, page info, share statistics and the award amount.
 */
package app.activity.data;

import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.AwardAmount;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.reward.entity.RewardOrder;

import java.util.List;

public abstract class RewardPresenter extends RecommendPresenter<RewardContract> {

    public RewardPresenter(View view, RewardContract contract) {
        super(view, contract);
    }

    /**
     * Receives one batch of reward orders with the Page it belongs to.
     */
    public abstract void showRewardOrders(List<RewardOrder> orders, Page page);

    public abstract void showRewardPage(Page page);

    public abstract void showRewardShares(List<ShareStatistics> shares);

    public abstract void showAwardAmount(AwardAmount amount);
}
