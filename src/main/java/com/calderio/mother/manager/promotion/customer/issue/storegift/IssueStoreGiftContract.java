/*
 * Pairs the two actions for giving one customer the store gift, loading the promotion and sending
 * the gift, with View2. View2 is the base built from an Activity that shows the promotion and the
 * gift count and hides the refresh.
 */
package com.calderio.mother.manager.promotion.customer.issue.storegift;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.Promotion;
import com.calderio.mother.manager.promotion.entity.StoreGiftCount;

import app.mvp.BaseView;

/** Giving one customer the store gift, within the month's allowance. */
public interface IssueStoreGiftContract {

    interface Presenter extends BaseView {
        void loadPromotion();

        void sendStoreGift();
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void showPromotion(Promotion promotion);

        public abstract void hideRefreshing();

        public abstract void showStoreGiftCount(StoreGiftCount storeGiftCount);
    }
}
