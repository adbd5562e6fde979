/*
 * Operations the groupon list screen offers its presenter: reloading or loading the list, plus
 * per-row actions addressed by list position.
 */
package app.zalvifen;

import app.mvp.BaseView;

public interface ZalvifenListCallback extends BaseView {

    void reloadList();

    void stopGroupon(int position);

    void loadList();

    void deleteItem(int position);

    void trackItem(int position);

    void shareItem(int position);

    void openDetail(int position);

    void editStock(int position);

    void openDetailAtIndex(int position);
}
