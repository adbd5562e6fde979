/*
 * Dialog button listener whose onClick does nothing, so pressing the button changes no state held
 * here.
 */
package seckill.list;

import android.content.DialogInterface;

import com.synovia.telnevik.seckill.goodslist.SeckillGoodsListView;

/**
 * 不做任何操作的点击事件
 */
public class NoOpClickListener implements DialogInterface.OnClickListener {

    public NoOpClickListener(SeckillGoodsListView view) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
