package app.yun.ui;

import app.mvp.BaseView;

/**
 * Actions of the records screen. YunDataFragment implements them against its network and filter
 * state.
 */
public interface YunRecordsView extends BaseView {

    /**
     * Load statics.
     */
    void loadStatistics();

    /**
     * Load records.
     */
    void loadRecords();

    /**
     * Refresh to page 1 and load data.
     */
    void refresh();

    /**
     * Call click.
     *
     * @param position 位置
     */
    void onCallClick(int position);

    /**
     * @param index 索引
     */
    void onFilterSelected(int index);
}
