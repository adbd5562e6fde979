/*
 * Abstract presenter bound to a SeckillContract view, declaring no callbacks beyond BasePresenter.
 */
package app.activity.data;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class SeckillPresenter extends BasePresenter<SeckillContract> {
    public SeckillPresenter(Activity activity, SeckillContract contract) {
        super(activity, contract);
    }
}
