/*
 * Handles the add-group form: it holds the name field and the submit click. It rejects an empty or
 * blank name with a toast, and forwards a valid name to showGroupName on the object returned by
 * getPresenter().
 */
package com.synovia.telnevik.material.group;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import app.material.group.GroupNamePresenter;
import app.material.group.GroupNameView;
import com.calderio.mother.manager.R;

public class AddGroupView extends GroupNamePresenter {

    public AppCompatEditText mEtName;

    public AddGroupView(Activity activity, GroupNameView groupView) {
        super(activity, groupView);
    }

    public void dispatchAction(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Trimmed first, so an input of only spaces, such as "   ", becomes "" and hits the
            // empty-name toast instead of being sent.
            String name = mEtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast(R.string.telnevik_material_group_name_empty);
            } else {
                getPresenter().showGroupName(name);
            }
        }
    }
}
