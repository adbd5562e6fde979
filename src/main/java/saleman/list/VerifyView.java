/*
 * View contract for verify records: an unread count, the list, empty and progress states, and
 * finishing.
 */
package saleman.list;

import app.mvp.BaseView;

public interface VerifyView extends BaseView {

    void showVerifyCount(int unreadCount);

    void showVerifyList();

    void showVerifyEmpty();

    void showVerifyProgress();

    void finishVerify();
}
