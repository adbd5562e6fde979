/*
 * Abstract presenter for a paged material list, bound to MaterialView2; subclasses render
 * materials, report empty and has-more state, and toggle the loading indicator.
 */
package cytaro.platform.contract;

import android.app.Activity;

import com.synovia.telnevik.cytaro.entity.Material;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class MaterialPresenter extends BasePresenter<MaterialView2> {

    public MaterialPresenter(Activity activity, MaterialView2 materialView2) {
        super(activity, materialView2);
    }

    public abstract void showMaterials(List<Material> materials);

    public abstract void showState(boolean empty, boolean hasMore);

    public abstract void showLoading(boolean state);

     }
