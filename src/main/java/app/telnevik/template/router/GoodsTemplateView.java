/*
 * View contract for the goods editor: content and empty states, refresh, delete, click and
 * category selection.
 */
package app.telnevik.template.router;

import app.mvp.BaseView;

public interface GoodsTemplateView extends BaseView {

    void showContent();

    void showEmpty();

    void refresh();

    void onDelete(int position);

    void onItemClick(int position);

    void selectCategory();
}
