/*
 * View contract for the text editor: clear text or show it.
 */
package app.telnevik.template.router;

import app.mvp.BaseView;

public interface TextTemplateView extends BaseView {

    void clearText();

    void showText(String text);
}
