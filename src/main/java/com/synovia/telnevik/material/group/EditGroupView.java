/*
 * Handles the edit-group form: bindGroup shows the group's current name in the field, and a submit
 * click trims the text, rejects an empty result with a toast, or forwards the name to
 * showSelectedGroup through getPresenter().
 */
package com.synovia.telnevik.material.group;

import android.app.Activity;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;

import app.material.group.GroupSelectPresenter;
import app.material.group.GroupSelectView;
import com.synovia.telnevik.material.entity.MaterialGroup;
import com.calderio.mother.manager.R;

public class EditGroupView extends GroupSelectPresenter {

    public AppCompatEditText mEtName;

    public EditGroupView(Activity activity, GroupSelectView groupView) {
        super(activity, groupView);
    }

    @Override
    public void bindGroup(MaterialGroup group) {
        // Prefills the current name so the user edits it rather than retyping it; called once from
        // EditGroupActivity.onCreate.
        mEtName.setText(group.getGroupName());
    }

    public void dispatchAction(View view) {
        if (view.getId() == R.id.btn_submit) {
            // Trimming means a name of only whitespace counts as empty and is never sent.
            String name = mEtName.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                showToast(R.string.telnevik_material_group_name_empty);
            } else {
                getPresenter().showSelectedGroup(name);
            }
        }
    }
}
