/*
 * Abstract presenter base for a reduction detail screen, tying an Activity to a
 * ReductionDetailView.
 */
package app.fullreduction;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class ReductionDetailPresenter extends BasePresenter<ReductionDetailView> {

    public ReductionDetailPresenter(Activity context, ReductionDetailView view) {
        super(context, view);
    }
}
