/*
 * Host actions a group view may trigger, plus reading tab names.
 */
package d.j.g.material;

import app.mvp.BaseView;

public interface MaterialGroupCallback extends BaseView {

    void openGroupList();

    String[] getGroupNames();

    void openAddMaterial();
}
