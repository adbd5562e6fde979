/*
 * Abstract presenter for the shipment list, created with an Activity and a LogisticsListView.
 * Subclasses set up the view, refresh, load shipments and display a loaded list.
 */
package app.order.logistics;

import android.app.Activity;

import com.synovia.telnevik.transaction.entity.Logistics;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class LogisticsPresenter extends BasePresenter<LogisticsListView> {
    public LogisticsPresenter(Activity context, LogisticsListView view) {
        super(context, view);
    }

    public abstract void initView();

    public abstract void refresh();

    public abstract void loadLogistics();

    public abstract void showLogistics(List<Logistics> logistics);
}
