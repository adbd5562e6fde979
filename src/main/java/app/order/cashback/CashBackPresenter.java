/*
 * Abstract presenter for the cash-back screen, bound to an Activity and a CashBackView. Subclasses
 * render an order, its cash-back progress and step-group details, the last optionally anchored to
 * a given view.
 */
package app.order.cashback;

import android.app.Activity;
import android.view.View;

import com.synovia.telnevik.activity.entity.StepGroupDetailBean;
import com.synovia.telnevik.transaction.entity.CashBackProgress;
import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

public abstract class CashBackPresenter extends BasePresenter<CashBackView> {

    public CashBackPresenter(Activity activity, CashBackView callback) {
        super(activity, callback);
    }

    public abstract void showOrder(Order order);

    public abstract void showProgress(CashBackProgress progress);

    public abstract void showStepGroup(StepGroupDetailBean entity);

    public abstract void showStepGroupAt(StepGroupDetailBean entity, View view);
}
