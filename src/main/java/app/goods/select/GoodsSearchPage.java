package app.goods.select;

/**
 * Desc 搜索商品
 */
public interface GoodsSearchPage extends GoodsSelectPage {

    /**
     * @param keyword 关键字
     */
    void searchGoods(String keyword);
}
