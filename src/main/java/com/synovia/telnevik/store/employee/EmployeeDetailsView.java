/*
 * Holds the widgets of the edit-employee screen. The constructor renames the submit button to the
 * save text and swaps the editable account input for a read-only label. bindEmployee fills the
 * name and number, enables submit when the initial name is non-empty, and from then on tracks
 * whether the name is empty. A click on the point row opens the picker through close(); submit
 * passes the current name to showError.
 */
package com.synovia.telnevik.store.employee;

import android.app.Activity;
import android.support.design.widget.TextInputEditText;
import android.support.v7.widget.AppCompatButton;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.synovia.telnevik.store.entity.StoreEmployee;
import com.calderio.mother.manager.R;

import app.employee.view.ConfirmPresenter;
import app.employee.view.ConfirmView;
import widget.listener.SimpleTextWatcher;

/**
 * @desc: 员工详情-View.
 */

public class EmployeeDetailsView extends ConfirmPresenter {

    public AppCompatButton mBtnSubmit;

    public TextView mTvEmployeeAccount;

    public TextInputEditText mEditName;

    public TextInputEditText mEditAccount;

    public TextView mTvZenriDex;

    public EmployeeDetailsView(Activity activity, ConfirmView view) {
        super(activity, view);

        mBtnSubmit.setText(getString(R.string.save));

        mEditAccount.setVisibility(View.GONE);
        mTvEmployeeAccount.setVisibility(View.VISIBLE);
    }

    /**
     * Each call adds another watcher, so it is meant to run once per screen.
     */
    public void bindEmployee(StoreEmployee employee) {

        mEditName.setText(employee.getName());
        mTvEmployeeAccount.setText(employee.getNumber());

        // An empty initial name leaves the button in the state the layout gave it.
        if (!TextUtils.isEmpty(employee.getName())) mBtnSubmit.setEnabled(true);

        mEditName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) mBtnSubmit.setEnabled(true);
                else mBtnSubmit.setEnabled(false);
            }
        });
    }

    public void setZenriDexName(String name) {
        mTvZenriDex.setText(name);
    }

    public void onClickView(View view) {

        switch (view.getId()) {

            case R.id.layout_zenridex:

                getPresenter().close();

                break;

            case R.id.btn_submit:

                // There is no check here; the button state is the only guard against an empty
                // name.
                getPresenter().showError(mEditName.getText().toString());

                break;
        }
    }
}
