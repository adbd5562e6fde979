/*
 * Abstract presenter for an EmployeeDetailsView whose subclasses must display a given
 * StoreEmployee, switch editing on or off, and show an edit error message.
 */
package app.employee.view;

import android.app.Activity;

import com.synovia.telnevik.store.entity.StoreEmployee;

import app.mvp.BasePresenter;

public abstract class EmployeeDetailsPresenter extends BasePresenter<EmployeeDetailsView> {

    public EmployeeDetailsPresenter(Activity activity, EmployeeDetailsView contract) {
        super(activity, contract);
    }

    public abstract void showEmployee(StoreEmployee storeEmployee);

    public abstract void setEditable(boolean editable);

    public abstract void showEditError(String errorMsg);
}
