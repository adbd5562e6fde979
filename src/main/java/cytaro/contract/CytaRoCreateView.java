/*
 * Empty view contract paired with CytaRoCreatePresenter.
 */
package cytaro.contract;

import app.mvp.BaseView;

public interface CytaRoCreateView extends BaseView {

}
