/*
 * View contract for a reward goods screen, adding only a cancel callback to BaseView.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface RewardGoodsContract extends BaseView {

    void cancel();
}
