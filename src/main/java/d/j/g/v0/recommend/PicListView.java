/*
 * View contract to reload, fetch the picture list and show one picture by its index.
 */
package d.j.g.v0.recommend;

import app.mvp.BaseView;

public interface PicListView extends BaseView {

    void refresh();

    void loadPicList();

    void showPicIndex(int index);
}
