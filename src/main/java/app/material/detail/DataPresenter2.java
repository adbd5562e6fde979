/*
 * Abstract presenter for the data fragment, built from its root view and view contract; subclasses
 * fill the screen from a Material in bindMaterial.
 */
package app.material.detail;

import android.view.View;

import com.synovia.telnevik.material.entity.Material;

import app.mvp.BasePresenter;

public abstract class DataPresenter2 extends BasePresenter<DataFragmentView> {

    public DataPresenter2(View view, DataFragmentView fragmentView) {
        super(view, fragmentView);
    }

    public abstract void bindMaterial(Material material);

}
