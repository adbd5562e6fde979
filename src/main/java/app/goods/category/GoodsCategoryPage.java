/*
 * View contract for a two-level goods category picker addressed by list indices.
 */
package app.goods.category;

import app.mvp.BaseView;

/**
 * Desc 管理商品的分类
 */

public interface GoodsCategoryPage extends BaseView {

    void selectCategory(int first, int second);

    void showCategoryEmpty();

    void showChildren(int index);
}
