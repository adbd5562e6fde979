/*
 * View contract for the lottery page: a loading pair, an empty state, setting and reward position
 * display, and cancel success.
 */
package app.lottery.mvp;

import app.mvp.BaseView;

/**
 * 抽奖活动页面
 */
public interface LotteryView extends BaseView {

    void showLoading();

    void hideLoading();

    // 数据为空
    void showEmpty();

    // 显示“抽奖设定”
    void showTypeDetail(int position);

    void showRewardPosition(int position);

    // 显示活动已取消成功
    void showCancelSuccess();
}
