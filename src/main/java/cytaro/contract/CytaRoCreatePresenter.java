/*
 * Abstract presenter for CytaRoCreateView whose subclasses implement filter, which takes a keyword
 * string.
 */
package cytaro.contract;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class CytaRoCreatePresenter extends BasePresenter<CytaRoCreateView> {

    public CytaRoCreatePresenter(Activity activity, CytaRoCreateView cytaRoCreateView) {
        super(activity, cytaRoCreateView);
    }

    public abstract void filter(String keyword);

}
