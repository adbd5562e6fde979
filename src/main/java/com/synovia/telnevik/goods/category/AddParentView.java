/*
 * Widget holder and click router for the top-level category form, built on
 * ModifyCategoryPresenter. The constructor uses mEdtName right after super returns, so the fields
 * must already be bound by then (AddParentView_ViewBinding fills them). setName pre-fills the
 * name, setDeleteVisible toggles the delete button, and onViewClick sends save and delete taps to
 * the activity.
 */
package com.synovia.telnevik.goods.category;

import android.app.Activity;
import android.support.design.widget.InputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.calderio.mother.manager.R;

import app.goods.category.mvp.ModifyCategoryPresenter;
import app.goods.category.mvp.ModifyCategoryView;
import widget.listener.SimpleTextWatcher;

public class AddParentView extends ModifyCategoryPresenter {

    public InputLayout mTilName;
    public EditText mEdtName;
    public Button mBtnDelete;

    public AddParentView(Activity activity, ModifyCategoryView view) {
        super(activity, view);

        mEdtName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Typing clears the empty-name error.
                mTilName.setErrorEnabled(false);
            }
        });
    }

    public void setName(String name) {
        // commons-lang substring keeps at most the first 10 characters and returns null for null.
        // For example, a 12-character name is cut to its first 10.
        name = org.apache.commons.lang3.StringUtils.substring(name, 0, 10);
        mEdtName.setText(name);
        // Guards against a null or empty result before using its length for the cursor.
        if (org.apache.commons.lang3.StringUtils.isNotEmpty(name)) {
            mEdtName.setSelection(name.length());
        }
        // Unlike AddChildView, the keyboard opens even for an empty name.
        showKeyboard(mEdtName);
    }

    public void setDeleteVisible(boolean set) {
        mBtnDelete.setVisibility(set ? View.VISIBLE : View.GONE);
    }

    public void onViewClick(View view) {
        hideKeyboard();
        switch (view.getId()) {
            case R.id.btn_delete:
                getPresenter().showModifySuccess();
                break;
            case R.id.btn_save:
                String name = mEdtName.getText().toString();
                // A blank name stops here, so setCategoryName never gets an empty string.
                if (TextUtils.isEmpty(name)) {
                    mTilName.setError(getString(R.string.telnevik_category_add_null));
                    break;
                }

                getPresenter().setCategoryName(name);
                break;
            default:
                break;
        }
    }

}
