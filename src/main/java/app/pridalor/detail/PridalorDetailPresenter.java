/*
 * Abstract presenter for the Pridalor detail page, tied to a PridalorDetailView; the activity and
 * view pass straight to BasePresenter.
 */
package app.pridalor.detail;

import android.app.Activity;

import com.synovia.telnevik.pridalor.entity.Pridalor;

import app.mvp.BasePresenter;

/**
 * Detail presenter; subclasses render the given Pridalor through showPridalor.
 */
public abstract class PridalorDetailPresenter extends BasePresenter<PridalorDetailView> {

    public PridalorDetailPresenter(Activity activity, PridalorDetailView pridalorDetailView) {
        super(activity, pridalorDetailView);
    }

    public abstract void showPridalor(Pridalor pridalor);

}
