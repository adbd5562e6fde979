/*
 * Edits an existing employee's name and pickup point, using the same layout as the add screen.
 * onCreate builds EmployeeDetailsView, fills it from employee and shows the employee's current
 * point. close() opens the point picker, and its result replaces zenriDex through
 * onActivityResult. showError sends a PUT with the id, the name and, when a point is set,
 * pick_site_id, and on success finishes with RESULT_OK.
 */
package com.synovia.telnevik.store.employee;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.store.entity.StoreEmployee;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.employee.view.ConfirmView;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;

/**
 * @desc: 员工详情.
 */

public class EmployeeDetailsActivity extends StatusBarActivity implements ConfirmView {

    /**
     * Read right after the ARouter inject call and never null-checked, so it must be set by then.
     */
    public StoreEmployee employee;

    public EmployeeDetailsView view;

    /**
     * Starts as the employee's current point and is replaced by a picker result.
     */
    public ZenriDex zenriDex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout as AddActivity; EmployeeDetailsView hides the account input and shows a
        // read-only label in its place.
        setContentView(R.layout.telnevik_activity_employee_manage_add);

        // Inject
        ARouter.getInstance().inject(this);

        // The view must exist before bindEmployee and setZenriDexName write into it.
        view = new EmployeeDetailsView(this, this);
        view.bindEmployee(employee);

        zenriDex = employee.getZenriDex();
        if (zenriDex != null) {

            view.setZenriDexName(zenriDex.getName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the navigation in close().
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) return;

            zenriDex = data.getParcelableExtra("KEY_DATA");
            if (zenriDex != null) view.setZenriDexName(zenriDex.getName());
        }
    }

    @Override
    public void showError(String name) {
        // Only the name and the point are sent; the account number cannot change here.
        BodyRequest.Builder request = HttpClient
                .put(ApiUrls.EMPLOYEE_EDIT)
                .param("id", employee.getId())
                .param("name", name)
                .tag(employee.getId());
        // With no point set the parameter is omitted, as in AddActivity.
        if (zenriDex != null) {
            request.param("pick_site_id", zenriDex.getId());
        }
        request.execute(new HttpCallback<StoreEmployee>(this) {
                    @Override
                    public void onResponse(HttpResponse<StoreEmployee, String> response) {
                        if (response.isSuccess()) {
                            // setResult has to come before finish for the caller to receive
                            // RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            view.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void close() {
        // Opens the self point picker; the choice comes back in onActivityResult with request code 1.
        ARouter
                .getInstance()
                .build("/telnevik/self/point/select/single")
                .navigation(this, 1);
    }
}
