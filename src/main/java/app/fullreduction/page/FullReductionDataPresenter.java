/*
 * Abstract presenter bound to FullReductionDataPage; the root View and page go unchanged to
 * BasePresenter.
 */
package app.fullreduction.page;

import android.view.View;

import app.mvp.BasePresenter;

/**
 * Desc 满优惠统计数据Presenter
 */
public abstract class FullReductionDataPresenter extends
        BasePresenter<FullReductionDataPage> {

    public FullReductionDataPresenter(View view,
            FullReductionDataPage page) {
        super(view, page);
    }

}
