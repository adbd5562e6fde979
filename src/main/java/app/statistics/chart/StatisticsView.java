/*
 * Lets a presenter trigger a statistics reload on its view.
 */
package app.statistics.chart;

import app.mvp.BaseView;

public interface StatisticsView extends BaseView {

    /**
     * 加载统计信息
     */
    void loadStatistics();
}
