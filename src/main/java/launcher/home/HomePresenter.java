/*
 * Abstract presenter that the home fragment drives: it is built with the root view and the
 * HomeNavigator, receives index data and loading state, and refreshes the unread badge on
 * message-read events.
 */
package launcher.home;

import android.view.View;

import com.synovia.telnevik.launcher.entity.IndexInfo;

import app.mvp.BasePresenter;

public abstract class HomePresenter extends BasePresenter<HomeNavigator> {

    public HomePresenter(View activity, HomeNavigator view) {
        super(activity, view);
    }

    /**
     * 显示首页数据
     *
     * @param indexInfo 首页数据
     */
    public abstract void showIndexInfo(IndexInfo indexInfo);

    /**
     * 是否显示 Loading
     *
     * @param loading 是否显示 Loading
     */
    public abstract void showLoading(boolean loading);

    /**
     * 刷新消息角标
     */
    public abstract void refreshUnread();
}
