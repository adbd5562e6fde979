/*
 * Abstract presenter for paged customer management, bound to a CustomerView2. Subclasses load a
 * page, show the returned list with its page, set the refresh state and open the customer at a
 * given list position.
 */
package app.store.mvp;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.CustomerWrapper;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * 描述：会员管理相关
 */
public abstract class CustomerPresenter extends BasePresenter<CustomerView2> {

    public CustomerPresenter(Activity activity, CustomerView2 view) {
        super(activity, view);
    }

    // 加载会员信息数据
    public abstract void loadCustomerPage(Page page);

    // 展示会员数据
    public abstract void showCustomers(List<CustomerWrapper> list, Page page);

    // 设置刷新
    public abstract void setRefreshing(boolean refreshing);

    // 跳转会员详情
    public abstract void loadCustomerAt(int position);

}
