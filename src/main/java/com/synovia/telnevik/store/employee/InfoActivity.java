/*
 * Shows one employee and manages the binding of that employee's WeChat account. onCreate builds
 * InfoView, runs the ARouter inject and then shows employee. showLoadError decides by
 * employeeUserId: a non-empty value other than "0" counts as bound and offers an unbind dialog;
 * otherwise a mini program is launched and a dialog asks the user for the result. Both answers in
 * that dialog call showContent, which reloads the employee. unbindWechat clears employeeUserId
 * locally on success, so the next showLoadError takes the bind branch. showEmpty opens the
 * password route.
 */
package com.synovia.telnevik.store.employee;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.store.entity.StoreEmployee;
import com.synovia.social.Social;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.employee.view.EmployeeDetailsPresenter;
import app.employee.view.EmployeeDetailsView;
import app.ui.SimpleActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import com.yanzhenjie.alertdialog.AlertDialog;

/**
 * @desc: 员工详情.
 */

public class InfoActivity extends SimpleActivity implements EmployeeDetailsView {

    /**
     * Read without null checks by showLoadError and unbindWechat, so it must be set before they
     * run.
     */
    public StoreEmployee employee;

    public EmployeeDetailsPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_employee_info);

        // The view is created before inject; the employee is read only after inject.
        view = new InfoView(this, this);

        // Inject
        ARouter.getInstance().inject(this);

        // 显示员工详情数据
        view.showEmployee(employee);
    }

    /**
     * Reloads the employee from the server. On success the field used by showLoadError and
     * unbindWechat takes the reloaded copy. Editing is turned off after every response, success or
     * not.
     */
    @Override
    public void showContent() {
        HttpClient
                .get(ApiUrls.EMPLOYEE_INFO)
                .execute(new HttpCallback<StoreEmployee>(this) {
                    @Override
                    public void onResponse(HttpResponse<StoreEmployee, String> response) {
                        if (response.isSuccess()) {

                            employee = response.getData();
                            view.showEmployee(employee);
                        } else {
                            view.showToast(response.getMessage());
                        }
                        view.setEditable(false);
                    }
                });
    }

    @Override
    public void showEmpty() {
        // Opens the password route without extras.
        ARouter
                .getInstance()
                .build("/telnevik/store/employee/pwd")
                .navigation();
    }

    @Override
    public void showLoadError() {
        // E.g. "12" counts as bound; null, "" and "0" count as not bound.
        if (!TextUtils.isEmpty(employee.getEmployeeUserId()) && !TextUtils.equals("0", employee.getEmployeeUserId())) {

            UnbindWechatDialog dialog = UnbindWechatDialog.create(this);
            // The unbind request runs only when the dialog's listener fires.
            dialog.setListener(() -> unbindWechat());
            dialog.show();
        } else {

            // The launcher's one two-string call: it opens the WeChat mini program named by the
            // social app id at the given path, where the clerk confirms the binding.
            Social.createLauncher(this).launchMiniProgram(ApiUrls.getSocialAppId(), ApiUrls.getMiniProgramPath());

            // The dialog is shown right after the launch call.
            showBindResultDialog();
        }
    }

    public final void unbindWechat() {
        HttpClient
                .put(ApiUrls.EMPLOYEE_WECHAT_UNBIND)
                .param("sub_id", employee.getId())
                .tag(employee.getId())
                .execute(new HttpCallback<Boolean>(this) {
                    @Override
                    public void onResponse(HttpResponse<Boolean, String> response) {
                        if (response.isSuccess()) {

                            // Clearing the id locally makes the next showLoadError take the bind
                            // branch without a reload.
                            employee.setEmployeeUserId("");
                            view.showEditError("");
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    public final void showBindResultDialog() {
        // The dialog cannot be cancelled, so one of the two buttons must be chosen; both run the
        // same reload, so the binding state shown afterwards comes from the server.
        AlertDialog
                .newBuilder(this)
                .setCancelable(false)
                .setTitle(R.string.title_dialog)
                .setMessage(R.string.telnevik_employee_bindfinish_tips)
                .setPositiveButton(R.string.telnevik_employee_bind_success, (dialog, which) -> showContent())
                .setNegativeButton(R.string.telnevik_employee_bind_unsuccess, (dialog, which) -> showContent())
                .show();
    }
}
