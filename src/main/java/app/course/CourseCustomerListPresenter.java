/*
 * Declares, as abstract methods, the display steps a concrete presenter must supply for a
 * refreshable, paged list of CourseCustomer entries whose screen reports through a
 * CustomerSummaryView; the constructor only forwards the root view and that view to BasePresenter.
 */
package app.course;

import android.view.View;

import com.synovia.telnevik.course.entity.CourseCustomer;

import app.mvp.BasePresenter;

import java.util.ArrayList;

/**
 * 听课列表
 */
public abstract class CourseCustomerListPresenter extends BasePresenter<CustomerSummaryView> {

    public CourseCustomerListPresenter(View target, CustomerSummaryView view) {
        super(target, view);
    }

    public abstract void finishRefresh();

    public abstract void showLoading(boolean loading);

    public abstract void showCustomers(ArrayList<CourseCustomer> courseCustomers);

    public abstract void showPageState(boolean empty, boolean end);

    public abstract void removeCustomer(int index);
}
