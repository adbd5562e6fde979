/*
 * View contract for the template list: refresh, delete, click, tab selection and loading.
 */
package app.telnevik.template.router;

import app.mvp.BaseView;

public interface TemplateListView extends BaseView {

    void refresh();

    void onDelete(int position);

    void onItemClick(int position);

    void selectTab(int page);

    void showLoading();
}
