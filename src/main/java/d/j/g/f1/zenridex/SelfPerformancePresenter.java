/*
 * Abstract presenter over SelfPerformanceView, built with a View as its context. Subclasses decide
 * how a performance list, the refresh indicator and the chosen date range text are shown.
 */
package d.j.g.f1.zenridex;

import android.view.View;

import app.mvp.BasePresenter;

public abstract class SelfPerformancePresenter extends BasePresenter<SelfPerformanceView> {

    /**
     * 构造方法
     *
     * @param context 上下文
     * @param view    UI
     */
    public SelfPerformancePresenter(View context,SelfPerformanceView view) {
        super(context,view);
    }

    public abstract void showPerformances(java.util.List<com.synovia.telnevik.store.zenridex.entity.SelfPerformance> performances);

    public abstract void showRefreshing(boolean refreshing);

    /** Shows the chosen period, e.g. "05.01-05.31". */
    public abstract void showDate(String date);
}
