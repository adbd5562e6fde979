package app.lottery.detail;

import app.mvp.BaseView;

/**
 * 抽奖活动页面
 */
public interface LotteryDetailView2 extends BaseView {

    /**
     * 跳转到抽奖设定页面
     */
    void showRewardSetting(int position);

    /**
     * 取消已创建的抽奖活动
     */
    void cancelLottery();
}
