/*
 * Abstract presenter for a material group detail screen, built from the Activity and its view;
 * subclasses display a MaterialGroup in bindGroup.
 */
package app.material.group;

import android.app.Activity;

import com.synovia.telnevik.material.entity.MaterialGroup;

import app.mvp.BasePresenter;

public abstract class GroupDetailPresenter extends BasePresenter<GroupDetailView> {

    public GroupDetailPresenter(Activity activity, GroupDetailView groupDetailView) {
        super(activity, groupDetailView);
    }

    public abstract void bindGroup(MaterialGroup materialGroup);

}
