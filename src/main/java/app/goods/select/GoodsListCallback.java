package app.goods.select;

import com.synovia.telnevik.transaction.entity.Goods;

import java.util.List;

/**
 * Implemented by both the select and search presenters, so either can receive list results.
 */
public interface GoodsListCallback {
    /**
     * clear the selection set
     */
    void clearSelection();

    /**
     * @param count the number which would be shown as the selection number
     */
    void showSelectedCount(int count);

    void showGoods(List<Goods> goodsList);

    void setLoadingState(boolean hasNext, boolean finished);

    void onRefresh();
}
