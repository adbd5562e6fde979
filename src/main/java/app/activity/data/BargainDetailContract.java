/*
 * View contract for a bargain detail screen, adding cancel and open-bargain-selection callbacks to
 * BaseView.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface BargainDetailContract extends BaseView {

    void cancel();

    void openBargainSelect();
}
