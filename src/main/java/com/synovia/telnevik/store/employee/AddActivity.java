/*
 * Creates a new employee from a name, a four-character account number and an optional pickup
 * point. onCreate builds AddView over the layout, then starts two independent GET requests: one
 * fetches a suggested number that is copied into the number field, the other fetches the point
 * list and preselects the first point flagged as master. close() opens a point picker whose choice
 * comes back through onActivityResult. showMessage posts the form, and on success the screen
 * finishes with RESULT_OK. mZenriDex is shared by the list callback, the picker result and the
 * submit, so whichever of them writes last decides the pick_site_id that is sent.
 */
package com.synovia.telnevik.store.employee;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.store.entity.StoreEmployee;
import com.synovia.telnevik.store.zenridex.entity.ZenriDex;
import com.calderio.mother.manager.R;

import d.j.model.ApiUrls;
import app.employee.view.AccountPresenter;
import app.employee.view.AccountView;
import app.ui.StatusBarActivity;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import app.core.http.request.BodyRequest;
import base.kit.http.client.convert.HttpResponse;

import java.util.List;

/**
 * @desc: 添加员工.
 */
public class AddActivity extends StatusBarActivity implements AccountView {

    /**
     * Created in onCreate; every label update and toast from the callbacks goes through it.
     */
    public AccountPresenter mView;

    /**
     * Point sent as pick_site_id; while it is null the add request leaves that parameter out.
     */
    public ZenriDex mZenriDex;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_employee_manage_add);
        // The activity is passed both as the host Activity and as the AccountView that AddView
        // calls for submit and picker clicks.
        mView = new AddView(this, this);
        // Both loads start only after mView exists, because their callbacks write into its fields.
        loadSuggestedNumber();

        loadMasterZenriDex();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the navigation in close(); a cancelled pick keeps the current
        // point.
        if (resultCode == RESULT_OK && requestCode == 1) {
            if (data == null) return;

            mZenriDex = data.getParcelableExtra("KEY_DATA");
            // The label changes only when a point actually came back.
            if (mZenriDex != null) mView.applyName(mZenriDex.getName());
        }
    }

    public final void loadMasterZenriDex() {
        HttpClient
                .get(ApiUrls.SELF_POINT_LIST)
                .execute(new HttpCallback<List<ZenriDex>>() {
                    @Override
                    public void onResponse(HttpResponse<List<ZenriDex>, String> response) {
                        if (response.isSuccess()) {
                            List<ZenriDex> list = response.getData();

                            // getData() is iterated without a null check, so a successful response
                            // needs to carry a list; an empty list leaves no point selected.
                            for (ZenriDex point : list) {
                                // Only the first master point is taken; the return stops the scan,
                                // so any later master point is ignored.
                                if (point.getIsMaster() == 1) {
                                    mZenriDex = point;

                                    mView.applyName(mZenriDex.getName());
                                    return;
                                }
                            }
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

    @Override
    public void showMessage(String staffName, String account) {
        BodyRequest.Builder request = HttpClient
                .post(ApiUrls.EMPLOYEE_ADD)
                .tag(this)
                .param("name", staffName)
                .param("number", account);
        // When no point is chosen the parameter is left out rather than sent empty.
        if (mZenriDex != null) {
            request.param("pick_site_id", mZenriDex.getId());
        }
        request.execute(new HttpCallback<StoreEmployee>(this) {
                    @Override
                    public void onResponse(HttpResponse<StoreEmployee, String> response) {
                        if (response.isSuccess()) {
                            mView.showToast(R.string.telnevik_employee_add_succeed);

                            // setResult has to come before finish for the caller to receive
                            // RESULT_OK.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            mView.showToast(response.getMessage());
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

    public final void loadSuggestedNumber() {
        HttpClient
                .get(ApiUrls.EMPLOYEE_NUMBER)
                .tag(this)
                .execute(new HttpCallback<String>(this) {
                    @Override
                    public void onResponse(HttpResponse<String, String> response) {
                        if (response.isSuccess()) {
                            String account = response.getData();
                            // An empty suggestion leaves whatever the user has already typed.
                            if (!TextUtils.isEmpty(account)) {
                                mView.applyPhone(account);
                            }
                        } else {
                            mView.showToast(response.getMessage());
                        }
                    }
                });
    }

}
