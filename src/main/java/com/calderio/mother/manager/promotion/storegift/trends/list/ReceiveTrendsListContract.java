package com.calderio.mother.manager.promotion.storegift.trends.list;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.GiftTrends;

import java.util.List;

/** One tab of the store gift trends: the customers of a month, with calling one and giving one the gift. */
public interface ReceiveTrendsListContract {

    interface ViewCallback extends app.mvp.BaseView {
        void refresh();

        void loadMore();

        void onItemClick(int position);

        void onSubItemClick(int position);
    }

    abstract class BaseView extends MvpPresenter<ViewCallback> {
        public BaseView(View rootView, ViewCallback presenter) {
            super(rootView, presenter);
        }

        public abstract void showGifts(List<GiftTrends> giftList);

        public abstract void setLoadMoreState(boolean enable, boolean state);

        public abstract void hideRefreshing();

        public abstract void showRefreshing();
    }
}
