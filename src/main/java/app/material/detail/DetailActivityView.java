/*
 * Actions a material detail activity offers: play, create a material, preview an image.
 */
package app.material.detail;

import app.mvp.BaseView;

public interface DetailActivityView extends BaseView {

    void openPlayer();

    void openCreateMaterial();

    void previewImage(int position);

}
