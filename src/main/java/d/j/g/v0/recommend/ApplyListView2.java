/*
 * Callbacks a presenter uses to reload from the start or to fetch the next page of records.
 */
package d.j.g.v0.recommend;

import app.mvp.BaseView;

public interface ApplyListView2 extends BaseView {

    void refresh();

    void loadRecords();
}
