/*
 * Abstract presenter bound to FullReductionInfoPage; the root View and page go unchanged to
 * BasePresenter.
 */
package app.fullreduction.page;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * Desc 满优惠基本信息Presenter
 */
public abstract class FullReductionInfoPresenter extends
        BasePresenter<FullReductionInfoPage> {

    public FullReductionInfoPresenter(View view, FullReductionInfoPage
            page) {
        super(view, page);
    }
}
