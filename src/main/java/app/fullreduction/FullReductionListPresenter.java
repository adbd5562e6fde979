/*
 * Abstract presenter base for the full-reduction list, binding a root view to a
 * FullReductionListView through BasePresenter.
 */
package app.fullreduction;

import android.view.View;

import app.mvp.BasePresenter;

public abstract class FullReductionListPresenter extends BasePresenter<FullReductionListView> {

    public FullReductionListPresenter(View view, FullReductionListView listView) {
        super(view, listView);
    }
}
