/*
 * Sets up a gift list screen: a pull-to-refresh layout over a swipeable recycler view with a
 * load-more footer, wired to the presenter returned by getPresenter. Refresh gestures call
 * refresh, the load-more listener calls loadData, and the two buttons routed through
 * dispatchAction call removeGift or addGift. Results come back through showGifts, which hands the
 * list to the adapter; showLoading, which drives the refresh spinner; and updateLoadState, which
 * ends a load-more round.
 */
package com.synovia.telnevik.gift.manager;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import app.gift.manager.EnableGiftPresenter;
import app.gift.manager.EnableGiftView;
import app.gift.manager.GiftAdapter;
import widget.common.LoadMoreView;

import com.synovia.telnevik.gift.entity.Gift;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;
import com.yanzhenjie.recyclerview.swipe.widget.DefaultItemDecoration;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class EnableView extends EnableGiftPresenter {

    /**
     * These views are filled by EnableView_ViewBinding, and the constructor uses them right after
     * super returns, so binding has to be complete by then.
     */
    public DefaultRefreshLayout mRefreshLayout;
    public AppBarLayout mAppBarLayout;
    public SwipeRecyclerView mRecyclerView;

    public GiftAdapter adapter;

    public EnableView(View view, EnableGiftView giftView) {
        super(view, giftView);

        // Pull-to-refresh is only allowed while the app bar is fully expanded
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is 0 when the app bar is fully expanded and negative once it starts
            // to collapse; an offset of -20, for example, disables refresh.
            if (verticalOffset >= 0) {
                mRefreshLayout.setEnabled(true);
            } else {
                mRefreshLayout.setEnabled(false);
            }
        });
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().refresh());

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The divider thickness comes from the dp_point_1 dimension, already converted to whole
        // pixels.
        int height = getResources().getDimensionPixelOffset(R.dimen.dp_point_1);
        mRecyclerView.addItemDecoration(
                new DefaultItemDecoration(getColor(R.color.dividerLineColor), 0, height));
        // The same LoadMoreView instance serves as both the load-more indicator and the list
        // footer, so its state shows at the end of the list.
        LoadMoreView loadMoreView = new LoadMoreView(getContext());
        mRecyclerView.setLoadMoreView(loadMoreView);
        mRecyclerView.addFooterView(loadMoreView);
        mRecyclerView.setLoadMoreListener(() -> getPresenter().loadData());

        adapter = new GiftAdapter(getContext());
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showLoading(boolean show) {
        mRefreshLayout.setRefreshing(show);
    }

    public void dispatchAction(View view) {
        // Clicks from any view other than btn_remove or btn_add fall through the switch and do
        // nothing.
        switch (view.getId()) {
            case R.id.btn_remove:
                getPresenter().removeGift();
                break;
            case R.id.btn_add:
                getPresenter().addGift();
                break;
        }
    }

    @Override
    public void showGifts(List<Gift> gifts) {
        adapter.setGifts(gifts);
    }

    @Override
    public void updateLoadState(boolean isNoMore, boolean isAlone) {
        // Passes both flags unchanged to the recycler view to close the current load-more round.
        mRecyclerView.loadMoreFinish(isNoMore, isAlone);
    }
}
