/*
 * Marker view contract for the seckill screen; it adds nothing to BaseView.
 */
package seckill.list;

import app.mvp.BaseView;

public interface SeckillView extends BaseView {

}
