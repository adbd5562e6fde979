/*
 * View contract whose one operation selects a Sku by position.
 */
package app.gift.list;

import app.mvp.BaseView;

public interface SkuSelectView extends BaseView {
    void selectSku(int position);
}
