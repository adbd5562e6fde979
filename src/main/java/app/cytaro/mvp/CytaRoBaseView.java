/*
 * Marker view that adds no methods to BaseView; CytaRoBasePresenter is bound to it.
 */
package app.cytaro.mvp;

import app.mvp.BaseView;

public interface CytaRoBaseView extends BaseView {

}
