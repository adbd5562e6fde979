package app.telnevik.template.router;

import app.main.mvp.BaseView;

/**
 * View side of the image template, driven by ImageTemplatePresenter.
 */
public interface ImageTemplateView extends BaseView {

    void showImage();

    void refresh();
}
