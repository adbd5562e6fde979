/*
 * View contract with confirm, cancel, refresh and back callbacks.
 */
package cytaro.contract;

import app.mvp.BaseView;

public interface CytaRoDetailView extends BaseView {
    void onConfirm();
    void onCancel();
    void onRefresh();
    void onBack();
}
