/*
 * Abstract presenter for the records screen, built from a View. YunDataFragment calls it after
 * each request with statistics, the accumulated records, the empty and footer state, and loading
 * changes.
 */
package app.yun.ui;

import android.view.View;

import com.synovia.telnevik.activity.entity.YunRecords;
import com.synovia.telnevik.activity.entity.YunStatistics;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class YunRecordsPresenter extends BasePresenter<YunRecordsView> {

    public YunRecordsPresenter(View view, YunRecordsView yunRecordsView) {
        super(view, yunRecordsView);
    }

    public abstract void showStatistics(YunStatistics statistics);

    public abstract void showRecords(List<YunRecords> records);

    /**
     * YunDataFragment passes footer as true only when page info came back and pages remain after
     * the current one.
     */
    public abstract void showListState(boolean empty, boolean footer);

    public abstract void showLoading(boolean loading);
}
