/*
 * View contract for a reward goods detail screen, adding only a cancel callback to BaseView.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface RewardGoodsDetailContract extends BaseView{

    void cancel();
}
