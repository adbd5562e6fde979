/*
 * Abstract presenter for the material detail activity, built from the Activity and its view
 * contract; subclasses display a Material through bindMaterial.
 */
package app.material.detail;

import android.app.Activity;

import com.synovia.telnevik.material.entity.Material;

import app.mvp.BasePresenter;

public abstract class DetailActivityPresenter extends BasePresenter<DetailActivityView> {

    public DetailActivityPresenter(Activity activity, DetailActivityView activityView) {
        super(activity, activityView);
    }

    public abstract void bindMaterial(Material material);

}
