/*
 * Abstract presenter built from a root View for the employee list screen. Subclasses render the
 * list with its page, toggle the refresh indicator, show the total count, show a new page and
 * remove a row by position.
 */
package app.employee.view;

import android.view.View;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.store.entity.StoreEmployee;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class EmployeeManagePresenter extends BasePresenter<EmployeeManageView> {

    public EmployeeManagePresenter(View view, EmployeeManageView contract) {
        super(view, contract);
    }

    public abstract void showEmployees(List<StoreEmployee> employees, Page page);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setTotalCount(int totalCount);

    public abstract void showPage(Page page);

    public abstract void removeEmployee(int position);
}
