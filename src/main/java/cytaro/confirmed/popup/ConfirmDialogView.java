/*
 * View contract for opening a product list and reacting to show and dismiss events.
 */
package cytaro.confirmed.popup;

import app.mvp.BaseView;

public interface ConfirmDialogView extends BaseView {

    void openProductList();
    void onShow();
    void onDismiss();

}
