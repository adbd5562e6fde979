/*
 * Callback the presenter uses to make the host display the child at a tab position.
 */
package app.market.activity;

import app.mvp.BaseView;

public interface ActivityHostView extends BaseView {

    void showTab(int position);

}
