/*
 * Abstract presenter for the seckill list, built from a root View and the SeckillGoodsView. The
 * fragment resets it with onDataChanged, feeds it items and footer state, removes deleted rows,
 * and calls onRefresh after each load.
 */
package seckill.list;

import android.view.View;

import com.synovia.telnevik.seckill.entitiy.SeckillGoods;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class SeckillGoodsPresenter extends BasePresenter<SeckillGoodsView> {

    public SeckillGoodsPresenter(View view, SeckillGoodsView viewer) {
        super(view, viewer);
    }

    public abstract void onDataChanged();

    public abstract void onRefresh();

    public abstract void showGoods(List<SeckillGoods> goods);

    public abstract void showFooter(boolean empty, boolean hasMore);

    public abstract void removeGoodsAt(int position);

}
