/*
 * Abstract presenter on StatisticsView. Subclasses receive order statistics lists through two
 * separate methods, one for the list and one for a summary, plus a list of SKU statistics.
 */
package app.zalvifen.stats;

import android.app.Activity;

import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class StatisticsPresenter extends BasePresenter<StatisticsView> {

    public StatisticsPresenter(Activity activity, StatisticsView view) {
        super(activity, view);
    }

    public abstract void showOrderStatistics(List<OrderStatistics> list);

    public abstract void showOrderStatisticsSummary(List<OrderStatistics> list);

    public abstract void showSkuStatistics(List<SkuStatistics> list);

}
