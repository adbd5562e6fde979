/*
 * Actions on the activity list; openItem and share take a row index into the shown rows.
 */
package app.activity.platform;

import app.mvp.BaseView;

public interface ActivityItemView extends BaseView {
    void loadMore();

    void openItem(int pos);

    void refresh();

    void share(int pos);
}
