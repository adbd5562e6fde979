/*
 * Abstract presenter for the shipment detail screen, built on its root view with a
 * LogisticsDetailView callback. Subclasses render the shipment header and its list of tracking
 * entries.
 */
package app.order.logistics;

import android.view.View;

import com.synovia.telnevik.transaction.entity.Logistics;
import com.synovia.telnevik.transaction.entity.LogisticsItem;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class LogisticsDetailPresenter extends BasePresenter<LogisticsDetailView> {
    public LogisticsDetailPresenter(View rootView, LogisticsDetailView callback) {
        super(rootView, callback);
    }

    public abstract void showDetail(Logistics logistics);

    public abstract void showItems(List<LogisticsItem> items);
}
