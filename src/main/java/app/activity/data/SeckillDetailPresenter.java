/*
 * Abstract presenter tied to a SeckillDetailContract view; subclasses decide how one SeckillGoods
 * is rendered.
 */
package app.activity.data;

import android.view.View;

import com.synovia.telnevik.seckill.entitiy.SeckillGoods;

import app.mvp.BasePresenter;

public abstract class SeckillDetailPresenter extends BasePresenter<SeckillDetailContract> {

    public SeckillDetailPresenter(View view, SeckillDetailContract contract) {
        super(view, contract);
    }

    public abstract void showSeckillDetail(SeckillGoods data);
}
