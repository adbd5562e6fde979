/*
 * Abstract presenter for reward balance search bound to SearchView2. Subclasses load the search
 * types, run a search, show the matching balances and report the empty and more-pages state.
 */
package reward.search;

import android.app.Activity;

import com.synovia.telnevik.reward.entity.RewardBalance;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class SearchPresenter extends BasePresenter<SearchView2> {

    public SearchPresenter(Activity activity, SearchView2 view) {
        super(activity, view);
    }

    public abstract void showRewardBalances(List<RewardBalance> rewardBalances);

    public abstract void updateState(boolean empty, boolean hasMore);

    public abstract void loadSearchTypes();

    /**
     * 执行搜索
     */
    public abstract void search();
}
