/*
 * View contract for a goods attribute, covering the empty state and showing or hiding an attribute
 * string.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface GoodsAttrView extends BaseView {

    void showEmpty();

    void showAttr(String attr);

    void hideAttr();
}
