/*
 * View contract for the activity template editor: empty state, enable toggle, delete and click
 * callbacks.
 */
package app.telnevik.template.router;

import app.mvp.BaseView;

public interface ActivityTemplateView extends BaseView {

    void showEmpty();

    void setEnabled(boolean enabled);

    void onDelete(int position);

    void onItemClick(int position);
}
