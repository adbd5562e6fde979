/*
 * View callbacks for a customer list screen: show the content, show the empty state, or show a
 * text message.
 */
package app.course;

import app.mvp.BaseView;

public interface CustomerListView2 extends BaseView {

    void showContent();

    void showEmpty();

    void showMessage(String msg);

}
