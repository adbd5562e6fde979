/*
 * Abstract presenter for group selection, bound to an Activity and a GroupSelectView; subclasses
 * show a chosen MaterialGroup in bindGroup.
 */
package app.material.group;

import android.app.Activity;

import com.synovia.telnevik.material.entity.MaterialGroup;

import app.mvp.BasePresenter;

public abstract class GroupSelectPresenter extends BasePresenter<GroupSelectView> {

    public GroupSelectPresenter(Activity activity, GroupSelectView groupSelectView) {
        super(activity, groupSelectView);
    }

    public abstract void bindGroup(MaterialGroup materialGroup);

}
