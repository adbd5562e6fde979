/*
 * View contract for the link editor: clear the link or show one.
 */
package app.telnevik.template.router;

import app.mvp.BaseView;

public interface LinkTemplateView extends BaseView {

    void clearLink();

    void showLink(String link);
}
