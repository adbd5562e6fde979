/*
 * View contract for the image editor: show the image and refresh.
 */
package app.telnevik.template.router;

import app.mvp.BaseView;

public interface ImageTemplateView extends BaseView {

    void showImage();

    void refresh();
}
