/*
 * Abstract presenter for TransactionHostPage, built from a View; subclasses reload content and
 * open goods search with a path and category tag.
 */
package app.goods.select;

import android.view.View;

import app.mvp.BasePresenter;

public abstract class TransactionHostPresenter extends BasePresenter<TransactionHostPage> {

    public TransactionHostPresenter(View view,
            TransactionHostPage page) {
        super(view, page);
    }

    public abstract void reload();

    public abstract void openGoodsSearch(String searchPath, String categoryTag);
}
