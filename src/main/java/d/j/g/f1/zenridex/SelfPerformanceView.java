package d.j.g.f1.zenridex;

import app.mvp.BaseView;

/**
 * Contract for the performance screen; positions index the currently loaded performance list.
 */
public interface SelfPerformanceView extends BaseView {


    /**
     * 打开详情界面
     *
     * @param position 选中的位置
     */
    void openDetail(int position);

    /**
     * 加载数据
     */
    void loadPerformance();

    /**
     * 选择时间范围
     */
    void chooseDateRange();
}
