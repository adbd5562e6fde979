/*
 * Group detail view contract: open the group editor or confirm deletion.
 */
package app.material.group;

import app.mvp.BaseView;

public interface GroupDetailView extends BaseView {

    void openEditor();

    void confirmDelete();

}
