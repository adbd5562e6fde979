/*
 * Screen callbacks for adding material: loading state, camera, photo picker, chosen group, added
 * material, count and empty state.
 */
package d.j.g.material;

import app.mvp.BaseView;

public interface MaterialAddView extends BaseView {

    void showLoading();

    void hideLoading();

    void showCamera();

    void showPhotoPicker();

    void showGroupSelected(int strResId);

    void showMaterialAdded(String id, String desc);

    void showMaterialCount(int count);

    void showEmptyView();

    void showGroupList();
}
