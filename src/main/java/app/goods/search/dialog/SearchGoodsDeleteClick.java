/*
 * Dialog button listener that, whichever button is pressed, passes the captured position to the
 * search view presenter's setSortType.
 */
package app.goods.search.dialog;

import android.content.DialogInterface;

import com.synovia.telnevik.transaction.goods.search.SearchGoodsView;

public class SearchGoodsDeleteClick implements DialogInterface.OnClickListener {
    public final SearchGoodsView view;
    public final int position;

    public SearchGoodsDeleteClick(SearchGoodsView view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The presenter is fetched at click time rather than stored.
        view.getPresenter().setSortType(position);
    }
}
