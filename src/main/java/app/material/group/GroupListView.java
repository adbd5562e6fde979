/*
 * List view contract: show the empty state, the content, or a total count.
 */
package app.material.group;

import app.mvp.BaseView;

public interface GroupListView extends BaseView {

    void showEmpty();

    void showContent();

    void showTotal(int total);

}
