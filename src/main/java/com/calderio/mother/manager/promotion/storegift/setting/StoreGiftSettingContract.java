/*
 * View2 receives the submitted store gift form through submitSettings. Presenter, built from an
 * activity and a View2, fills the form from a Promotion in bindPromotion.
 */
package com.calderio.mother.manager.promotion.storegift.setting;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.Promotion;

import app.mvp.BaseView;

/** Setting the store gift: a reduction from an order amount, a discount from an order amount, a gift. */
public interface StoreGiftSettingContract {

    interface View2 extends BaseView {
        /**
         * Each of the three offers comes as an int flag followed by its values as strings, so the
         * implementor parses the amounts.
         */
        void submitSettings(int mIsMjj, String mMjjAmount, String mMjjDecreaseAmount, int mIsMjz, String mMjzAmount, String mMjzRecuceAmount, int mIsGift, String mGiftName);
    }

    abstract class Presenter extends MvpPresenter<View2> {
        public Presenter(Activity activity, View2 presenter) {
            super(activity, presenter);
        }

        public abstract void bindPromotion(Promotion promotion);

        /**
         * Gives subclasses the View2 they were built with, read through the base's getPresenter.
         */
        protected View2 getView() {
            return getPresenter();
        }

        protected void showWarning(int resId) {
            showMessage(resId);
        }
    }
}
