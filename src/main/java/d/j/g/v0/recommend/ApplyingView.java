/*
 * Actions the applying presenter can trigger: load the config and records, audit one record by
 * position, and toggle auto-auth.
 */
package d.j.g.v0.recommend;

import app.mvp.BaseView;

public interface ApplyingView extends BaseView {
    void rejectApply(int position);

    void setAutoAuth(boolean autoAuth);

    void loadRewardConfig();

    void loadApplyRecords();

    void refresh();

    void approveApply(int position);
}
