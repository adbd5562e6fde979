/*
 * Abstract presenter for the reward goods list, built around a root View rather than an Activity;
 * RewardListFragment calls these hooks to show goods, end loading, set the footer, refresh the
 * adapter and redraw one row.
 */
package app.reward.view;

import android.view.View;

import com.synovia.telnevik.reward.entity.RewardGoods;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class RewardListPresenter extends BasePresenter<RewardListView> {

    public RewardListPresenter(View view, RewardListView listView) {
        super(view, listView);
    }

    public abstract void showGoods(List<RewardGoods> goods);

    public abstract void hideLoading();

    public abstract void updateFooter(boolean isEmpty, boolean hasMore);

    public abstract void refreshAdapter();

    public abstract void notifyItemChanged(int position);
}
