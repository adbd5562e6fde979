/*
 * Links FreeDeliveryTab, which loads and saves the store's postage, with FreeDeliveryView, a
 * FreeDeliveryBaseView. The tab calls showFreight with a loaded Freight, showSettingView when
 * loading fails, and setLogisticsComs with companies returned by another activity. The view sends
 * the form back through submitFreight as four strings.
 */
package com.calderio.mother.manager.order.promise.freedelivery;

import android.view.View;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.order.entity.Freight;
import com.calderio.mother.manager.order.entity.LogisticsCom;

import java.util.List;

import app.mvp.BaseView;

/** The store's postage: free from an amount, the fixed postage, the companies and a note. */
public interface FreeDeliveryContract {

    interface FreeDeliveryPresenter extends BaseView {
        void submitFreight(String freeAmount, String fixedPrice, String remark, String logisticsNos);
    }

    abstract class FreeDeliveryBaseView extends MvpPresenter<FreeDeliveryPresenter> {
        public FreeDeliveryBaseView(View rootView, FreeDeliveryPresenter presenter) {
            super(rootView, presenter);
        }

        public abstract void showFreight(Freight freight);

        public abstract void setLogisticsComs(List<LogisticsCom> logisticsComs);

        public abstract void showSettingView();
    }
}
