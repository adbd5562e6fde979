/*
 * Abstract presenter bound to ConfirmedDetailView2 that adds only a root-view constructor to
 * BasePresenter.
 */
package cytaro.confirmed.contract;

import android.view.View;

import app.mvp.BasePresenter;

public abstract class ConfirmedDetailPresenter extends BasePresenter<ConfirmedDetailView2> {

    public ConfirmedDetailPresenter(View rootView, ConfirmedDetailView2 contractView) {
        super(rootView, contractView);
    }

}
