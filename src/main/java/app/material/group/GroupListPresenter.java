/*
 * Abstract presenter for the group list screen, bound to an Activity and a GroupListView.
 * Subclasses show list state from the overFirst and hasLoad flags, load a list of groups, and turn
 * refreshing on or off.
 */
package app.material.group;

import android.app.Activity;

import com.synovia.telnevik.material.entity.MaterialGroup;

import java.util.List;

import app.mvp.BasePresenter;

public abstract class GroupListPresenter extends BasePresenter<GroupListView> {

    public GroupListPresenter(Activity activity, GroupListView materialListView) {
        super(activity, materialListView);
    }

    public abstract void showState(boolean overFirst, boolean hasLoad);

    public abstract void loadGroups(List<MaterialGroup> mGroups);

    public abstract void setRefreshing(boolean refreshing);

}
