package app.lottery.detail;

import app.mvp.BaseView;

/**
 * 抽奖统计页面
 */
public interface LotteryStatView extends BaseView {

    /**
     * 刷新数据
     */
    void refresh();

    /**
     * 加载用户列表数据
     */
    void loadUsers();
}
