/*
 * Abstract presenter for FullReductionSelectPage, built from a host Activity instead of a View;
 * both go to BasePresenter.
 */
package app.fullreduction.page;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * Desc 选择商品Presenter
 */
public abstract class FullReductionSelectPresenter extends
        BasePresenter<FullReductionSelectPage> {

    public FullReductionSelectPresenter(Activity host,
            FullReductionSelectPage page) {
        super(host, page);
    }
}
