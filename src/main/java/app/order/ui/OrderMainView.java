/*
 * Main order view contract. It accepts the tab type to show and supplies the FragmentManager its
 * child pages use.
 */
package app.order.ui;

import android.support.v4.app.FragmentManager;

import app.mvp.BaseView;

/**
 * 订单模块主页面
 */

public interface OrderMainView extends BaseView {

    void setTabType(int tabType);

    /**
     * @return 子页面使用的ChildFragmentManager
     */
    FragmentManager getChildManager();
}
