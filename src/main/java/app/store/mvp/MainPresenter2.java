package app.store.mvp;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * 描述：我的店铺相关
 */
public abstract class MainPresenter2 extends BasePresenter<MainView> {

    /**
     * Unlike the other presenters here, this one is built from a root View rather than an
     * Activity.
     */
    public MainPresenter2(View rootView, MainView view) {
        super(rootView, view);
    }

}
