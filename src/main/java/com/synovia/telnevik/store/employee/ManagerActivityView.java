/*
 * Wires the activity's radio group and options menu to the presenter, which here is
 * ManagerActivity. Checking the list or score button calls onScoreSelected(0) or (1), and the
 * score button also logs an analytics event. The help menu item calls submit.
 */
package com.synovia.telnevik.store.employee;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.employee.view.EmployeeEditPresenter;
import app.employee.view.EmployeeEditView;

import com.calderio.mother.manager.R;

import d.j.model.Analytics;

public class ManagerActivityView extends EmployeeEditPresenter {

    public RadioGroup mRgEmployee;
    public RadioButton mRbEmployeeList;
    public RadioButton mRbEmployeeScore;

    public ManagerActivityView(Activity activity, EmployeeEditView manageView) {
        super(activity, manageView);
        // mRgEmployee must already be bound when super returns. Unknown ids are ignored.
        mRgEmployee.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_employee_list:
                    getPresenter().onScoreSelected(0);
                    break;
                case R.id.rb_employee_score:
                    getPresenter().onScoreSelected(1);

                    // 员工积分
                    Analytics.trackStoreStaffmanageAnalysis();

                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the help item.
        getMenuInflater().inflate(R.menu.telnevik_menu_employee_manage, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.menu_help) {
            // Open the help page
            getPresenter().submit();
        }
    }

}
