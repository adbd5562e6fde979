/*
 * Screen contract for templates: refresh, loading and empty states, and an int view type.
 */
package app.store.template;

import app.mvp.BaseView;

public interface TemplateView extends BaseView {

    void refresh();

    void showLoading();

    void showEmpty();

    void showTemplateType(int viewType);
}
