package app.market.activity;

import app.market.mvp.BaseHostView;
import app.mvp.BasePresenter;
import app.mvp.BaseView;

public abstract class NullPresenter extends BasePresenter<Object> {

    protected NullPresenter() {
        // Passes a null host and a null view. The casts select one specific super constructor.
        super((BaseHostView) null, (BaseView) null);
    }

}
