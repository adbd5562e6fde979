package com.calderio.mother.manager.promotion.storegift.detail;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.promotion.entity.Promotion;
import com.calderio.mother.manager.promotion.entity.PromotionCount;

import app.mvp.BaseView;

/** The store gift: the shop's reduction, discount and gift offers with how many customers came for them. */
public interface StoreGiftContract {

    interface StoreGiftCallback extends BaseView {
    }

    abstract class StoreGiftBaseView extends MvpPresenter<StoreGiftCallback> {
        public StoreGiftBaseView(Activity activity, StoreGiftCallback presenter) {
            super(activity, presenter);
        }

        public abstract void showPromotion(Promotion promotion);

        public abstract void showPromotionCount(PromotionCount promotionCount);
    }
}
