/*
 * View for order detail pages. It receives the current tab type and gives child pages a
 * FragmentManager.
 */
package app.order.ui;

import android.support.v4.app.FragmentManager;

import app.mvp.BaseView;

public interface OrderDetailView extends BaseView {

    void setTabType(int tabType);

    /**
     * @return 子页面使用的ChildFragmentManager
     */
    FragmentManager getChildManager();
}
