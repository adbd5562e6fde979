package app.cytaro.mvp;

import app.core.mvp.BaseView;

/**
 * Marker view with no methods beyond BaseView.
 */
public interface CytaRoBaseView extends BaseView {

}
