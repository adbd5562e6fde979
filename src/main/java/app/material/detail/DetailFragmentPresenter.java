/*
 * Abstract presenter for the material detail fragment, built from its root view and view contract;
 * subclasses render a Material in bindMaterial.
 */
package app.material.detail;

import android.view.View;

import com.synovia.telnevik.material.entity.Material;

import app.mvp.BasePresenter;

public abstract class DetailFragmentPresenter extends BasePresenter<DetailFragmentView> {

    public DetailFragmentPresenter(View view, DetailFragmentView fragmentView) {
        super(view, fragmentView);
    }

    public abstract void bindMaterial(Material material);

}
