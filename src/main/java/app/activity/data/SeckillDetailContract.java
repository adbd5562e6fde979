/*
 * View contract for a seckill detail screen, adding cancel and open-seckill-selection callbacks to
 * BaseView.
 */
package app.activity.data;

import app.mvp.BaseView;

public interface SeckillDetailContract extends BaseView {

    void cancel();

    void openSeckillSelect();
}
