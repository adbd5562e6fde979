/*
 * Declares the actions for editing specs: replacing the list, adding a value to a spec, removing a
 * spec, and updating a name or a value addressed by a spec position and a value index.
 */
package app.goods.spec;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.Spe;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * Presenter by MVP
 */
public abstract class SpecPresenter extends BasePresenter<SpecView> {

    public SpecPresenter(Activity activity, SpecView view) {
        super(activity, view);
    }

    public abstract void updateName(int position, int index);

    public abstract void updateValue(int position, int index);

    public abstract void setSpecs(List<Spe> specs);

    public abstract void addValue(int position);

    public abstract void removeSpec(int position);

}
