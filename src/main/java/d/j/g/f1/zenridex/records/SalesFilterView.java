/*
 * Callbacks for a sales filter screen: refresh, report the selected tab index and sort type, show
 * a filter popup at an anchor view, and supply a FragmentManager.
 */
package d.j.g.f1.zenridex.records;

import android.support.v4.app.FragmentManager;
import android.view.View;

import app.mvp.BaseView;

public interface SalesFilterView extends BaseView {


    /**
     * 刷新
     */
    void refresh();

    /**
     * 获取标签顺序
     */
    int getTabIndex();


    /**
     * 获取排序方式
     */
    int getSortType();

    /**
     * 展示筛选弹窗
     */
    void showFilterDialog(View anchor);

    /**
     * 获取FragmentManager对象
     */
    FragmentManager getSupportManager();

}
