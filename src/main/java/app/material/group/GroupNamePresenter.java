/*
 * Abstract presenter bound to an Activity and a GroupNameView; it declares no abstract methods.
 */
package app.material.group;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class GroupNamePresenter extends BasePresenter<GroupNameView> {

    public GroupNamePresenter(Activity activity, GroupNameView groupNameView) {
        super(activity, groupNameView);
    }

}
