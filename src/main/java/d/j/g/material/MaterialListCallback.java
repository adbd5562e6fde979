/*
 * Host actions a list view triggers: paging, refresh, and per-position open, edit, copy, delete
 * confirmation and detail.
 */
package d.j.g.material;

import app.mvp.BaseView;

public interface MaterialListCallback extends BaseView {

    void loadNextPage();

    void refresh();

    void openMaterial(int position);

    void editMaterial(int position);

    void copyMaterial(int position);

    void confirmDeleteMaterial(int position);

    void viewMaterialDetail(int position);
}
