/*
 * Exposes paging and loading-indicator control for the template list screen.
 */
package app.template.list;

import app.mvp.BaseView;

/**
 * @desc 模板列表的 View
 */

public interface TemplateListView extends BaseView {

    void showPage(int pageIndex);

    void hideLoading();

    void showLoading();
}
