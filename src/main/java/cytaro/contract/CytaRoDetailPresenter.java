/*
 * Abstract presenter for the CytaRo detail screen, typed to CytaRoDetailView and built from an
 * Activity; its one abstract method takes a CytaRo entity.
 */
package cytaro.contract;

import android.app.Activity;

import com.synovia.telnevik.cytaro.entity.CytaRo;

import app.mvp.BasePresenter;

public abstract class CytaRoDetailPresenter extends BasePresenter<CytaRoDetailView> {

    public CytaRoDetailPresenter(Activity activity, CytaRoDetailView cytaRoDetailView) {
        super(activity, cytaRoDetailView);
    }

    /**
     * Subclasses render the given CytaRo through the CytaRoDetailView.
     */
    public abstract void showCytaRo(CytaRo cytaRo);

}
