package app.goods.select;

/**
 * Desc 搜索商品
 */
public interface GoodsSearchPage extends GoodsSelectPage {

    /**
     * @param kws 关键字
     */
    void searchGoods(String kws);
}
