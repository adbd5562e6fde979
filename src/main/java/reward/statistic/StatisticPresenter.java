/*
 * Abstract presenter for reward statistics bound to StatisticView, built on a View rather than an
 * Activity. Subclasses load and show a RewardStatistic, refresh, and load list data for a single
 * time value.
 */
package reward.statistic;

import android.view.View;

import com.synovia.telnevik.reward.entity.RewardStatistic;

import app.mvp.BasePresenter;

/**
 * 描述：RewardStatistic 奖励数据统计presenter
 */
public abstract class StatisticPresenter extends BasePresenter<StatisticView> {

    public StatisticPresenter(View activity, StatisticView view) {
        super(activity, view);
    }

    /**
     * 加载统计数据
     */
    public abstract void loadStatistic();

    /**
     * 设置统计数值
     *
     * @param stat RewardStatistic
     */
    public abstract void showStatistic(RewardStatistic stat);

    /**
     * 刷新条件
     */
    public abstract void refresh();

    /**
     * 按时间加载列表信息
     *
     * @param time long
     */
    public abstract void loadByTime(long time);
}
