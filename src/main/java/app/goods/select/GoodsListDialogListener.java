/*
 * A DialogInterface.OnClickListener created with a GoodsListView, for use as the click handler of
 * a dialog's buttons.
 */
package app.goods.select;

import android.content.DialogInterface;

import com.synovia.telnevik.transaction.goods.GoodsListView;

public class GoodsListDialogListener implements DialogInterface.OnClickListener {
    public GoodsListDialogListener(GoodsListView goodsListView){

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
