package reward.statistic;

import app.mvp.BaseView;

/**
 * 描述：RewardStatistic 奖励数据统计view
 */
public interface StatisticView extends BaseView {

    /**
     * 刷新统计时间区间
     *
     * @param endTimes long
     */
    void showStatisticTime(long time);

}
