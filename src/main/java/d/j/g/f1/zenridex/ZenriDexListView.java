package d.j.g.f1.zenridex;

import app.mvp.BaseView;

/**
 * Positions passed to these methods index the point list that is currently loaded.
 */
public interface ZenriDexListView extends BaseView {


    /**
     * 跳转至编辑界面
     *
     * @param position 选中的位置
     */
    void openEdit(int position);

    /**
     * 加载自提点
     */
    void loadPoints();

    /**
     * 打开关联商品界面
     *
     * @param position 选中的位置
     */
    void openRelatedProducts(int position);
}
