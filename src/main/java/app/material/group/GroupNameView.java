/*
 * View contract that displays a group name string.
 */
package app.material.group;

import app.mvp.BaseView;

public interface GroupNameView extends BaseView {

    void showGroupName(String groupName);

}
