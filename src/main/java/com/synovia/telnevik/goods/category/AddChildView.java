/*
 * Widget holder and click router for the subcategory form, built on AddCategoryPresenter. The
 * constructor uses mEdtName right after super returns, so the widget fields must already be bound
 * by then (AddChildView_ViewBinding fills them). Its setters write the activity's values into the
 * widgets, and onViewClick turns taps into calls on the activity.
 */
package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import app.goods.category.mvp.AddCategoryPresenter;
import app.goods.category.mvp.AddCategoryView;
import widget.listener.SimpleTextWatcher;

public class AddChildView extends AddCategoryPresenter {

    public TextInputLayout mTilName;
    public EditText mEdtName;
    public TextView mTvParent;
    public Button mBtnDelete;

    public AddChildView(Activity activity, AddCategoryView view) {
        super(activity, view);

        // Any edit clears the empty-name error set in onViewClick, so the error disappears once
        // the user types.
        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                mTilName.setErrorEnabled(false);
            }
        });
    }

    @Override
    public void setSaving(boolean visible) {
        // Here the flag only controls the delete button: visible in edit mode, gone in add mode.
        mBtnDelete.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addCategory(String name) {
        mEdtName.setText(name);
        // The cursor moves to the end and the keyboard opens only for a non-empty name, so an
        // empty form in add mode opens no keyboard.
        if (!TextUtils.isEmpty(name)) {
            mEdtName.setSelection(name.length());
            showKeyboard(mEdtName);
        }
    }

    @Override
    public void modifyCategory(String parentName) {
        mTvParent.setText(parentName);
    }

    public void onViewClick(View view) {
        // The keyboard is hidden before any action, including a save that fails validation.
        hideKeyboard();
        switch (view.getId()) {
            case R.id.btn_delete:
                getPresenter().showAddSuccess();
                break;
            case R.id.layout_parent:
                getPresenter().showLoading();
                break;
            case R.id.btn_save:
                String name = mEdtName.getText().toString();
                // A blank name is stopped here, so showNameError only ever gets a non-empty name.
                if (TextUtils.isEmpty(name)) {
                    mTilName.setError(getString(R.string.telnevik_category_add_null));
                    break;
                }

                getPresenter().showNameError(name);
                break;
            default:
                break;
        }
    }

}
