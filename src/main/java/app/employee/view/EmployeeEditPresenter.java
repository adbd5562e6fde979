/*
 * Abstract presenter bound to an EmployeeEditView and an Activity; it declares no operations
 * beyond construction.
 */
package app.employee.view;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class EmployeeEditPresenter extends BasePresenter<EmployeeEditView> {

    public EmployeeEditPresenter(Activity activity, EmployeeEditView contract) {
        super(activity, contract);
    }

}
