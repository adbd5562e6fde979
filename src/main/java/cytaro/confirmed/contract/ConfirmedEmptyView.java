package cytaro.confirmed.contract;

import app.core.mvp.BaseView;

/**
 * Declares nothing beyond BaseView; ConfirmedEmptyPresenter drives it.
 */
public interface ConfirmedEmptyView extends BaseView {

}
