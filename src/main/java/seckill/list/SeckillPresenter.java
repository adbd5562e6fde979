/*
 * Abstract presenter for the seckill screen, tied to an Activity. Subclasses reload goods and
 * react to a removed row.
 */
package seckill.list;

import android.app.Activity;

import app.mvp.BasePresenter;

public abstract class SeckillPresenter extends BasePresenter<SeckillView> {

    public SeckillPresenter(Activity activity, SeckillView view) {
        super(activity, view);
    }

    public abstract void reloadGoods();

    public abstract void onGoodsRemoved(int position);

}
