/*
 * View contract the fragment implements, so the presenter can trigger record loads and refreshes.
 */
package app.telnevik.integral;

import app.mvp.BaseView;

public interface PrizeRecordsView extends BaseView {
    void loadRecords();
    void refresh();
}
