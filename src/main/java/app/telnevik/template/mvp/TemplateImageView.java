/*
 * View callbacks for empty and loading states and a page count.
 */
package app.telnevik.template.mvp;

import app.mvp.BaseView;

public interface TemplateImageView extends BaseView {
    void showEmpty();

    void showLoading();

    void showPageCount(int count);
}
