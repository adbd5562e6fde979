/*
 * View callbacks for the shipping item screen: selected count, page index, shipping weight and
 * amount details, and the end of loading.
 */
package app.shipping.presenter;

import app.mvp.BaseView;

public interface ShippingItemView extends BaseView {

    void showSelectedCount(int selectedCount);

    void showPageIndex(int pageIndex);

    void showShippingInfo(String shippingName, String firstWeight, String firstAmount, String otherWeight, String otherAmount);

    void dismissLoading();
}
