/*
 * Abstract presenter for the merchant home page, bound to a HomeView2. Subclasses load a page of
 * CustomerWrapper items, show the list with its page, set the refresh state from an error flag and
 * handle a tapped position.
 */
package app.store.mvp;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.CustomerWrapper;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 描述：商家首页相关
 */
public abstract class HomePresenter extends BasePresenter<HomeView2> {

    public HomePresenter(Activity activity, HomeView2 view) {
        super(activity, view);
    }

    // 首页加载数据
    public abstract void loadHomePage(Page page);

    // 展示首页发现
    public abstract void showHomeList(List<CustomerWrapper> list, Page page);

    // 设置刷新
    public abstract void setHomeRefreshing(boolean isError);

    // 处理指定位置
    public abstract void loadHomeAt(int position);
}
