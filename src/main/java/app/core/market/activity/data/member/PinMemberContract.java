/*
 * View contract for pin members, adding refresh and tab selection callbacks to BaseView.
 */
package app.core.market.activity.data.member;

import app.mvp.BaseView;

public interface PinMemberContract extends BaseView {

    void refreshPinMembers();

    void selectPinMemberTab(int index);
}
