/*
 * Abstract presenter for bean statistics, with hooks for loading statistics, receiving orders and
 * statistics, and showing load-more or refresh state.
 */
package app.bean.list;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.BeanStatistics;
import com.synovia.telnevik.goods.entity.ProxyOrder;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class BeanStatisticsPresenter extends BasePresenter<BeanStatisticsView> {

    public BeanStatisticsPresenter(Activity activity, BeanStatisticsView view) {
        super(activity, view);
    }

    public abstract void loadStatistics();

    public abstract void onOrdersLoaded(List<ProxyOrder> orders);

    public abstract void onStatisticsLoaded(BeanStatistics statistics);

    public abstract void showLoadingState(boolean loadMore, boolean refresh);
}
