/*
 * Abstract presenter for the balance list, built on a View and the list contract. The fragment
 * passes it the whole accumulated list through showItems, whether that list is empty and more
 * pages remain through updateListState, and brackets requests with showLoading and hideLoading.
 */
package app.reward.balance.list;

import android.view.View;

import com.synovia.telnevik.reward.entity.RewardBalance;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class RewardBalanceListPresenter extends BasePresenter<RewardBalanceListContract> {

    /**
     * 展示数据
     */
    public abstract void showItems(List<RewardBalance> items);

    /**
     * 更新列表状态
     *
     * @param isEmpty 是否为空
     * @param hasMore 是否有更多
     */
    public abstract void updateListState(boolean isEmpty, boolean hasMore);

    public RewardBalanceListPresenter(View view, RewardBalanceListContract contract) {
        super(view, contract);
    }

    public abstract void showLoading();
    public abstract void hideLoading();

}
