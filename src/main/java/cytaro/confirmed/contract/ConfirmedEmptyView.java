/*
 * Marker view contract that adds nothing to BaseView.
 */
package cytaro.confirmed.contract;

import app.mvp.BaseView;

public interface ConfirmedEmptyView extends BaseView {

}
