/*
 * Handles the group detail layout: bindGroup writes the group's name into the text view, and
 * dispatchAction maps the edit and delete buttons to openEditor and confirmDelete on the object
 * returned by getPresenter().
 */
package com.synovia.telnevik.material.group;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import app.material.group.GroupDetailPresenter;

import com.synovia.telnevik.material.entity.MaterialGroup;
import com.calderio.mother.manager.R;

public class GroupDetailView extends GroupDetailPresenter {

    public TextView mTvName;

    public GroupDetailView(Activity activity, app.material.group.GroupDetailView groupView) {
        super(activity, groupView);
    }

    @Override
    public void bindGroup(MaterialGroup group) {
        // Called at startup and again after each successful reload.
        mTvName.setText(group.getGroupName());
    }

    public void dispatchAction(View view) {
        switch (view.getId()) {
            case R.id.btn_edit:
                getPresenter().openEditor();
                break;
            case R.id.btn_delete:
                getPresenter().confirmDelete();
                break;
            // Any other view id is ignored.
            default:
                break;
        }
    }
}
