package cytaro.contract;

import app.mvp.BaseView;

/**
 * Empty view contract; CytaRoEditPresenter is typed against this view.
 */
public interface ShareView extends BaseView {

}
