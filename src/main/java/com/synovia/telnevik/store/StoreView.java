/*
 * Drives the store tab's screen: the constructor wires pull-to-refresh to reload fund data,
 * relabels the employee entry for sub-users and, once laid out, passes the entrance view's top
 * offset to the presenter for the store guide. StoreView_ViewBinding fills the widget fields and
 * routes all fourteen bound clicks into dispatchStoreViewClick, where the view id picks one
 * presenter navigation call. The presenter sends fund results back through setWithdraw and
 * setRefreshing, and the options menu adds a settings entry.
 */
package com.synovia.telnevik.store;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.fund.entity.Fund;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import app.store.mvp.MainPresenter2;
import app.store.mvp.MainView;
import app.util.NumberUtil;

public class StoreView extends MainPresenter2 {

    /**
     * These four fields are set by StoreView_ViewBinding and cleared again on unbind; the
     * constructor uses three of them right after super, so they must already be bound by then.
     */
    public TextView mTvWithdraw;
    public DefaultRefreshLayout mRefreshLayout;
    public TextView mTvEmployee;
    public View mViewEntrance;

    public StoreView(View view, MainView mainView) {
        super(view, mainView);

        setBackEnabled(false);
        // The tab's toolbar has its title (店铺管理) in the layout; the launcher's title would go to the home tab's toolbar.

        mRefreshLayout.setOnRefreshListener(() -> getPresenter().loadFund());

        if(AppPreferences.getInstance().isSubUser()) {
            mTvEmployee.setText(R.string.telnevik_activity_employee_info);
        }

        // Posting defers the read to the UI message queue, so getTop() runs after the pending
        // layout pass; read directly in the constructor it would still be 0 and the guide would be
        // placed wrongly.
        mViewEntrance.post(new Runnable() {
            @Override
            public void run() {
                getPresenter().showStoreGuide(mViewEntrance.getTop());
            }
        });

    }


    /**
     * The stored amount is divided by 100.0 before formatting, so a withdraw value of 12345 is
     * shown as the currency form of 123.45; floating division keeps the fractional part that
     * integer division would drop.
     */
    public void setWithdraw(Fund fund) {
        mTvWithdraw.setText(NumberUtil.formatCurrency(fund.getWithdraw() / 100.0));
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshLayout.setRefreshing(refreshing);
    }

    /**
     * Every listener in StoreView_ViewBinding calls this method with the clicked view, and the
     * switch on its id decides which presenter screen opens; each case makes exactly one presenter
     * call.
     */
    public void dispatchStoreViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_employee: {
                // 员工管理
                getPresenter().openEmployeeManager();
                break;
            }
            case R.id.tv_goods_manage: {
                // 商品管理
                getPresenter().openGoodsList();
                break;
            }
            case R.id.tv_goods_publish: {
                // 商品发布
                getPresenter().addGoods();
                break;
            }
            case R.id.tv_goods_category: {
                // 商品分类
                getPresenter().openGoodsCategory();
                break;
            }
            case R.id.tv_shipping_template: {
                // 运费模板
                getPresenter().openShippingList();
                break;
            }
            case R.id.tv_notice_publish: {
                // 公告发布
                getPresenter().openNotice();
                break;
            }
            case R.id.tv_shop_decoration: {
                // 店铺装修
                getPresenter().openTemplateMain();
                break;
            }
            // The fund panel and the withdraw button share one case, so either one opens the same
            // fund screen.
            case R.id.view_fund:
            case R.id.btn_withdraw_amount: {
                // 提现
                getPresenter().openFund();
                break;
            }
            case R.id.tv_queue: {
                // 排队队列
                getPresenter().openQueueService();
                break;
            }
            case R.id.tv_users: {
                // 客户管理
                getPresenter().openCustomerManager();
                break;
            }
            case R.id.tv_help: {
                // 帮助
                getPresenter().openHelp();
                break;
            }
            case R.id.tv_self_point_manage: {
                getPresenter().openPointManage();
                break;
            }
            case R.id.tv_saler_manager: {
                // 业务员管理
                getPresenter().openSalesmanManager();
                break;
            }
            // Any id without a case is ignored and nothing happens.
            default: {
                break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.telnevik_menu_setting, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_setting) {
            getPresenter().openSetting();
        }
    }
}
