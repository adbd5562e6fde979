/*
 * Abstract presenter bound to StepGroupView through BasePresenter, built from a host Activity and
 * its view. Subclasses supply four display operations, taking a detail bean, a detail bean with a
 * target View, cash-back progress, or an order.
 */
package app.activity.stepgroup;

import android.app.Activity;
import android.view.View;

import com.synovia.telnevik.activity.entity.StepGroupDetailBean;
import com.synovia.telnevik.transaction.entity.CashBackProgress;
import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

/**
 * 进度详情Tab
 */

public abstract class StepGroupPresenter extends BasePresenter<StepGroupView> {

    public StepGroupPresenter(Activity activity, StepGroupView view) {
        super(activity, view);
    }

    public abstract void showStepGroupDetail(StepGroupDetailBean bean);

    public abstract void showStepGroupDetailAt(StepGroupDetailBean bean, View view);

    public abstract void showCashBackProgress(CashBackProgress progress);

    public abstract void showOrder(Order order);

}
