/*
 * Contract the list fragment implements: loading and paging, plus row actions that each take a
 * position into the loaded list.
 */
package app.fullreduction;

import app.mvp.BaseView;

public interface FullReductionListView extends BaseView {

    void loadData();

    void refresh();

    void openEdit(int position);

    void deleteItem(int position);

    /**
     * 取消活动
     */
    void cancelReduction(int position);

    /**
     * 打开更多规则
     */
    void openRuleDetail(int position);

    void addToStore(int position);

    /**
     * 分享
     */
    void share(int position);
}
