/*
 * Abstract presenter bound to VerifyRecordView, built from an Activity. Subclasses show a
 * VerifyRecord list with its Page, react when a page finishes loading, toggle the refreshing state
 * and switch tabs by position.
 */
package app.core.store.ui.trade.record;

import android.app.Activity;

import com.synovia.http.entity.Page;
import com.synovia.telnevik.transaction.entity.VerifyRecord;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class VerifyRecordPresenter extends BasePresenter<VerifyRecordView> {

    public VerifyRecordPresenter(Activity activity, VerifyRecordView view) {
        super(activity, view);
    }

    public abstract void showRecords(List<VerifyRecord> records, Page pageBean);

    /**
     * 当前页数据加载完成
     */
    public abstract void onPageLoaded(Page pageBean);

    public abstract void setRefreshing(boolean refreshing);

    public abstract void selectTab(int position);
}
