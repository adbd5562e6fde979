/*
 * Abstract view-side presenter for one material list, built from a root view and a
 * MaterialListCallback. The fragment hands it each loaded list with the type and asks it to drop a
 * row after a delete. It also toggles the refresh indicator and reports emptiness and whether
 * another page exists.
 */
package d.j.g.material;

import android.view.View;

import com.synovia.telnevik.material.entity.Material;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class MaterialListPresenter extends BasePresenter<MaterialListCallback> {

    public MaterialListPresenter(View rootView, MaterialListCallback callback) {
        super(rootView, callback);
    }

    public abstract void showMaterials(List<Material> materials, int type);

    public abstract void removeItem(int position);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void setLoadMoreEnabled(boolean empty, boolean hasNextPage);
}
