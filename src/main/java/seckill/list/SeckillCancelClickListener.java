/*
 * Dialog button listener that cancels one seckill item. It keeps the list view and row position
 * given at construction, and on click asks that view's presenter to cancel the item at that
 * position.
 */
package seckill.list;

import android.content.DialogInterface;

import com.synovia.telnevik.seckill.goodslist.SeckillGoodsListView;

/**
 * 取消秒杀活动
 */
public class SeckillCancelClickListener implements DialogInterface.OnClickListener {
    private final SeckillGoodsListView listView;
    private final int position;

    public SeckillCancelClickListener(SeckillGoodsListView listView, int position) {
        this.listView = listView;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        listView.getPresenter().cancelGoods(position);
    }
}
