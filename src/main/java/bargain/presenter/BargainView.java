/*
 * Marker view contract for the bargain screen; it adds nothing to BaseView.
 */
package bargain.presenter;

import app.mvp.BaseView;

public interface BargainView extends BaseView {

}
