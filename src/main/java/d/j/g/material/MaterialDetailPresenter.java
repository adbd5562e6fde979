/*
 * Abstract presenter bound to a MaterialDetailCallback; subclasses implement loadDetail, which
 * takes an int mode.
 */
package d.j.g.material;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class MaterialDetailPresenter extends BasePresenter<MaterialDetailCallback> {

    public MaterialDetailPresenter(Activity activity, MaterialDetailCallback callback) {
        super(activity, callback);
    }

    public abstract void loadDetail(int mode);
}
