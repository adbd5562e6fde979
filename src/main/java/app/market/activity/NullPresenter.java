/*
 * Abstract presenter typed on the plain BaseView and built through BasePresenter's no-argument
 * constructor, so it takes no root view or host.
 */
package app.market.activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class NullPresenter extends BasePresenter<BaseView> {

    protected NullPresenter() {
        super();
    }

}
