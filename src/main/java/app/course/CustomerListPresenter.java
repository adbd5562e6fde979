/*
 * Abstract presenter for a refreshable, paged CourseCustomer list attached to an Activity and
 * reporting through CustomerListView2; a subclass supplies the refresh, loading, list and paging
 * display.
 */
package app.course;

import android.app.Activity;

import com.synovia.telnevik.course.entity.CourseCustomer;

import app.mvp.BasePresenter;

import java.util.ArrayList;

public abstract class CustomerListPresenter extends BasePresenter<CustomerListView2> {

    public CustomerListPresenter(Activity activity, CustomerListView2 view) {
        super(activity, view);
    }

    public abstract void finishRefresh();

    public abstract void showLoading(boolean loading);

    public abstract void showCustomers(ArrayList<CourseCustomer> courseCustomers);

    public abstract void showPageState(boolean empty, boolean end);

}
