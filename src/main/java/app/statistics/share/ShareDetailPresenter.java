/*
 * Abstract presenter for the share detail page: a subclass renders a ShareStatisticsDetailData
 * summary and a list of Order rows, and toggles loading and the empty and end paging state for a
 * ShareDetailView.
 */
package app.statistics.share;

import android.app.Activity;

import com.synovia.telnevik.statistics.entity.ShareStatisticsDetailData;
import com.synovia.telnevik.transaction.entity.Order;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 分享详情页
 */
public abstract class ShareDetailPresenter extends BasePresenter<ShareDetailView> {

    public ShareDetailPresenter(Activity activity, ShareDetailView view) {
        super(activity, view);
    }

    public abstract void showLoading(boolean loading);

    public abstract void showPageState(boolean empty, boolean end);

    public abstract void showDetail(ShareStatisticsDetailData data);

    public abstract void showOrders(List<Order> orders);
}
