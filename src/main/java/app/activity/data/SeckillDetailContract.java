package app.activity.data;

import app.core.mvp.BaseView;

/**
 * Seckill detail view: cancel, and opening seckill selection.
 */
public interface SeckillDetailContract extends BaseView {

    void cancel();

    void openSeckillSelect();
}
