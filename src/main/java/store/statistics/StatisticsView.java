/*
 * Display contract for statistics, with calls that show today, week, month and year figures, plus
 * loading, empty and error states.
 */
package store.statistics;

import app.mvp.BaseView;

/**
 * 统计信息的显示层。
 */
public interface StatisticsView extends BaseView {

    void showTodayStats();

    void showWeekStats();

    void showMonthStats();

    void showYearStats();

    void showStatsLoading();

    void hideStatsLoading();

    void showEmptyStats();

    void showStatsError();
}
