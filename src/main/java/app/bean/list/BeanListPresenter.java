/*
 * Abstract presenter for the bean list page, with hooks for the refresh state, requesting a page
 * and receiving a loaded page of beans.
 */
package app.bean.list;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.activity.entity.ActivityBean;

import app.mvp.BasePresenter;

import java.util.ArrayList;

public abstract class BeanListPresenter extends BasePresenter<BeanListView> {

    public BeanListPresenter(Activity activity, BeanListView view) {
        super(activity, view);
    }

    public abstract void setRefreshing(boolean refreshing);

    public abstract void requestPage(Page page);

    public abstract void onDataLoaded(ArrayList<ActivityBean> arrayList, Page page);
}
