/*
 * View contract that exposes a single call action.
 */
package cytaro.confirmed.popup;

import app.mvp.BaseView;

public interface ConfirmCallView extends BaseView {

    void call();
}
