/*
 * Dialog button listener that accepts a search goods view but does nothing when clicked.
 */
package app.goods.search.dialog;

import android.content.DialogInterface;

import com.synovia.telnevik.transaction.goods.search.SearchGoodsView;

public class EmptyDialogClick implements DialogInterface.OnClickListener {

    public EmptyDialogClick(SearchGoodsView view) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
