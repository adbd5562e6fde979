/*
 * Activity for changing the employee's login password. ModifyPwdView checks the two fields and
 * calls showMessage(old, new) back here, which sends an HTTP PUT carrying old_password and
 * new_password. On success it shows a toast, sets RESULT_OK and finishes. On failure it toasts the
 * server's message and stays open so the user can retry.
 */
package com.synovia.telnevik.store.employee;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.employee.view.SharePresenter;
import app.employee.view.ShareView;
import app.ui.SimpleActivity;

import com.calderio.mother.manager.R;

import app.core.http.HttpCallback;
import app.core.http.request.BodyRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.ApiUrls;

public class ModifyPwdActivity extends SimpleActivity implements ShareView {

    public SharePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_employee_modify_pwd);
        // Kept so the HTTP callback can show toasts through it.
        presenter = new ModifyPwdView(this, this);
    }

    @Override
    public void showMessage(String oldpwd, String newpwd) {

        // 接口
        BodyRequest.Builder builder = HttpClient.put(ApiUrls.EMPLOYEE_MODIFY_PASSWORD);
        builder.param("old_password", oldpwd);
        builder.param("new_password", newpwd);
        // The callback receives this activity as its constructor argument.
        builder.execute(new HttpCallback<String>(this) {

                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            ModifyPwdActivity.this.presenter.showToast(R.string.telnevik_employee_pwd_modify_succeed);
                            // The result is set before finish so the caller receives RESULT_OK.
                            ModifyPwdActivity.this.setResult(RESULT_OK);
                            ModifyPwdActivity.this.finish();

                        } else {
                            // Shows the server's message and leaves the fields for another try.
                            ModifyPwdActivity.this.presenter.showToast(response.getMessage());
                        }
                    }

                });
    }

}
