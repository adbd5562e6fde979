/*
 * Abstract presenter for a group picker, bound to an Activity and a GroupPickerView; subclasses
 * show state from the overFirst and hasLoad flags, take a list of groups, and turn refreshing on
 * or off.
 */
package app.material.group;

import android.app.Activity;

import com.synovia.telnevik.material.entity.MaterialGroup;

import java.util.List;

import app.mvp.BasePresenter;

public abstract class GroupPickerPresenter extends BasePresenter<GroupPickerView> {

    public GroupPickerPresenter(Activity activity, GroupPickerView retrievalView) {
        super(activity, retrievalView);
    }

    public abstract void showState(boolean overFirst, boolean hasLoad);

    public abstract void loadGroups(List<MaterialGroup> mGroups);

    public abstract void setRefreshing(boolean refreshing);

}
