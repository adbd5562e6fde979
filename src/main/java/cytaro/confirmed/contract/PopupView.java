/*
 * Empty view contract that PopupPresenter is typed against.
 */
package cytaro.confirmed.contract;

import app.mvp.BaseView;

public interface PopupView extends BaseView {

}
