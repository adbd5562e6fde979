/*
 * Abstract presenter base that ties a BargainView2 to a root View, not an Activity, through
 * BasePresenter's View constructor.
 */
package app.activity.participate;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * 参与活动View基类
 *
 */
public abstract class BargainViewPresenter extends BasePresenter<BargainView2> {

    public BargainViewPresenter(View rootView, BargainView2 baseView) {
        super(rootView, baseView);
    }

}
