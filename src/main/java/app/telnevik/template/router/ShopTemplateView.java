/*
 * View contract for the shop editor: clear selection, clear the shop or show one.
 */
package app.telnevik.template.router;

import app.mvp.BaseView;

public interface ShopTemplateView extends BaseView {

    void clearSelection();

    void clearShop();

    void showShop(String shopName);
}
