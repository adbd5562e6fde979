/*
 * Screen contract for free shipping: content and empty states, saving feedback, a dialog, closing,
 * and the current status as an int.
 */
package app.store.freeshipping;

import app.mvp.BaseView;

public interface FreeShippingView extends BaseView {

    void showDialog(String title, String content);

    void refreshList();

    void showContent();

    void showEmpty();

    void showFreeShippingEnabled();

    int getShippingStatus();

    void showSaving();

    void closePage();
}
