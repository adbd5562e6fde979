package app.cashback;

import app.mvp.BaseView;

/**
 * The interface Cash back view.
 */
public interface CashBackPageView extends BaseView {

    /**
     * Open goods detail
     *
     * @param position position
     */
    void openDetail(int position);

    /**
     * Load data.
     */
    void loadData();

    /**
     * Delete item.
     *
     * @param position the position
     */
    void deleteItem(int position);

    /**
     * In CashBackFragment this resets the page to 0 and loads page 1 again.
     */
    void reload();

    void share(int position);

    void offShelf(int position);

    void editStock(int position);

    void cancelCashBack(int position);
}
