package app.store.mvp;

import app.mvp.BaseView;

/**
 * 描述：我的店铺相关
 */
public interface MainView extends BaseView {

    /**
     * 展示引导弹窗
     */
    void showStoreGuide(int top);


    /**
     * 加载提现数据
     */
    void loadFund();


    /**
     * 设置
     */
    void openSetting();


    /**
     * 打开我的资金
     */
    void openFund();


    /**
     * 店员管理
     */
    void openEmployeeManager();


    /**
     * 积分管理
     */
    void openPointManage();


    /**
     * 快递单
     */
    void openShippingList();


    /**
     * 帮助
     */
    void openHelp();


    /**
     * 商品列表
     */
    void openGoodsList();


    /**
     * 商品分类
     */
    void openGoodsCategory();


    /**
     * 业务员管理
     */
    void openSalesmanManager();


    /**
     * 服务
     */
    void openQueueService();


    /**
     * 新增商品
     */
    void addGoods();


    /**
     * 通知
     */
    void openNotice();


    /**
     * 会员
     */
    void openCustomerManager();

    /**
     * 首页装修
     */
    void openTemplateMain();
}
