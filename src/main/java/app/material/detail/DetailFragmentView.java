/*
 * Callbacks the detail presenter uses: play, edit, confirm delete, preview image.
 */
package app.material.detail;

import app.mvp.BaseView;

public interface DetailFragmentView extends BaseView {

    void openPlayer();

    void openEditor();

    void confirmDelete();

    void previewImage(int position);

}
