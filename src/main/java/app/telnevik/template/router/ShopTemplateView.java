package app.telnevik.template.router;

import app.main.mvp.BaseView;

/**
 * View side of the shop template, driven by ShopTemplatePresenter.
 */
public interface ShopTemplateView extends BaseView {

    void clearSelection();

    void clearShop();

    void showShop(String shopName);
}
