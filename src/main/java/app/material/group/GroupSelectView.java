/*
 * View contract that shows the selected group as a string.
 */
package app.material.group;

import app.mvp.BaseView;

public interface GroupSelectView extends BaseView {

    void showSelectedGroup(String group);
}
