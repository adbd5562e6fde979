/*
 * Shows one employee's details: name, account number, WeChat binding status and self point name.
 * It also turns pull-to-refresh and two click targets into calls on the presenter from
 * getPresenter(). InfoView_ViewBinding assigns the public view fields. The constructor uses
 * mRefreshLayout straight after super, so that field must already be non-null when super returns,
 * or registering the listener throws.
 */
package com.synovia.telnevik.store.employee;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.employee.view.EmployeeDetailsPresenter;
import app.employee.view.EmployeeDetailsView;

import com.synovia.telnevik.store.entity.StoreEmployee;
import com.synovia.widget.DefaultRefreshLayout;
import com.calderio.mother.manager.R;

/**
 * 员工信息
 */
public class InfoView extends EmployeeDetailsPresenter {

    public DefaultRefreshLayout mRefreshLayout;
    public TextView mTvName;
    public TextView mTvNumber;
    public TextView mTvBindStatus;
    public TextView mTvZenriDex;

    public InfoView(Activity activity, EmployeeDetailsView employeeView) {
        super(activity, employeeView);
        // A refresh gesture asks the presenter to showContent.
        mRefreshLayout.setOnRefreshListener(() -> getPresenter().showContent());
    }

    @Override
    public void showEmployee(StoreEmployee employee) {
        // 员工姓名
        mTvName.setText(employee.getName());

        // 员工账号
        mTvNumber.setText(employee.getNumber());

        // 员工绑定状态
        showEditError(employee.getEmployeeUserId());
        // With no self point the field is cleared.
        if (employee.getZenriDex() != null) {
            mTvZenriDex.setText(employee.getZenriDex().getName());
        } else {
            mTvZenriDex.setText("");
        }

    }

    @Override
    public void setEditable(boolean editable) {
        // The editable flag maps straight onto the refresh spinner: true shows the spinner and
        // false hides it.
        mRefreshLayout.setRefreshing(editable);
    }

    /**
     * 显示微信绑定状态
     */
    @Override
    public void showEditError(String employeeUserId) {
        // 员工绑定状态
        if (!TextUtils.isEmpty(employeeUserId) && !TextUtils.equals("0", employeeUserId)) {
            // Reached only when the id is non-empty and not the string "0". So null, "" and "0"
            // all show the unbound text.
            mTvBindStatus.setText(R.string.telnevik_employee_binded_wechat2);
        } else {
            mTvBindStatus.setText(R.string.telnevik_employee_unbind_wechat2);
        }
    }

    /**
     * Reached through the debounced listeners that InfoView_ViewBinding puts on the
     * modify-password row and the bind-status view. Any other id does nothing.
     */
    public void onClickView(View view) {

        switch (view.getId()) {

            case R.id.layout_modify_pwd:

                // 修改密码
                getPresenter().showEmpty();

                break;
            case R.id.view_bindstatus:

                // A tap on the bind-status view forwards to showLoadError.
                getPresenter().showLoadError();

                break;
            default:
                break;
        }
    }

}
