/*
 * View contract for bargain members, adding a refresh callback to BaseView.
 */
package app.core.market.activity.data.member;

import app.mvp.BaseView;

public interface BargainMemberContract extends BaseView {

    void refreshBargainMembers();
}
