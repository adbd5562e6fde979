package app.fullreduction.page;

import app.mvp.BaseView;

/**
 * Desc 选择商品
 */
public interface FullReductionSelectPage extends BaseView {

    /**
     * show count of selected goods
     *
     * @param count count of goods
     */
    void showCount(int count);

    /**
     * show the max count of selection
     *
     * @param limit max count of selection
     */
    void showLimit(int limit);

}
