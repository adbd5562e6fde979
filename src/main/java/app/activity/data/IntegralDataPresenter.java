/*
 * Abstract presenter for the integral data page, bound to an IntegralDataView and its parent view.
 */
package app.activity.data;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * Integral data.
 */
public abstract class IntegralDataPresenter extends BasePresenter<IntegralDataView> {

    public IntegralDataPresenter(View parent, IntegralDataView view) {
        super(parent, view);
    }
}
