/*
 * View contract to finish a selection, show goods loading and report whether goods are selected.
 */
package d.j.g.v0.recommend;

import app.mvp.BaseView;

public interface GoodsSelectView extends BaseView {

    void finishSelection();

    void showGoodsLoading();

    boolean isGoodsSelected();
}
