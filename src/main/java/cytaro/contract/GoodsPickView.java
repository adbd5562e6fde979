/*
 * Empty view contract paired with GoodsPickPresenter.
 */
package cytaro.contract;

import app.mvp.BaseView;

public interface GoodsPickView extends BaseView {

}
