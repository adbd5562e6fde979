/*
 * Abstract presenter base that ties a PinView2 to a root View through BasePresenter's View-based
 * constructor.
 */
package app.activity.participate;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * 拼团成员基类
 *
 */
public abstract class PinViewPresenter extends BasePresenter<PinView2> {

    public PinViewPresenter(View rootView, PinView2 baseView) {
        super(rootView, baseView);
    }
}
