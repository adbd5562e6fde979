/*
 * The contract the sales list view uses with its fragment. Through it the view opens an order by
 * position, reads or replaces the time range, triggers loads and gets a FragmentManager.
 */
package d.j.g.f1.zenridex.records;

import android.support.v4.app.FragmentManager;

import app.mvp.BaseView;

public interface SalesRecordView extends BaseView {


    /**
     * 打开订单详情
     */
    void openSalesOrder(int position);


    /**
     * 获取UI容器对应的FragmentManager
     */
    FragmentManager getChildManager();

    /**
     * 获取开始时间
     */
    long getStartTime();


    /**
     * 获取结束时间
     */
    long getEndTime();

    /**
     * 应用时间范围
     */
    void updateTimeRange(long startTime, long endTime);

    /**
     * 加载数据
     */
    void loadRecords();
}
