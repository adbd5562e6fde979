package launcher.home;

import app.mvp.BaseView;

/**
 * Actions the home screen can trigger. HomeFragment implements each one by opening a routed page,
 * switching the launcher tab, showing a dialog or reloading data.
 */
public interface HomeNavigator extends BaseView {

    // 营业统计
    void openTransactionStatTab();

    // 订单列表
    void openOrderListShipped();

    // 客户管理
    void openCustomerManager();

    // 营业统计
    void openTransactionStat();

    // 资金中心
    void openFund();

    // 奖励金中心
    void openRewardBalance();

    // 订单列表
    void openOrderListPending();

    // 店铺分享
    void showShareDialog();

    // 扫码
    void openScanner();

    // 分享知识
    void shareKnowledge();

    // 问答详情
    void showQaDialog();

    // 营业统计
    void openTransactionStatList();

    // 退款单列表
    void openRefundList();

    // 营业统计
    void openTransactionStatPage();

    // 刷新数据
    void refreshData();

    // 商品列表
    void openGoodsList();

    // 消息
    void openMessages();

    // 通知
    void openNotice();

    // 知识详情
    void openKnowledge();

    // 仅合伙人可用
    void showPartnerDialog();
}
