/*
 * Abstract presenter for ApplyingView, built from a root View. ApplyingFragment calls showConfig
 * when the config loads or auto-auth changes, showRecords and showEmptyState after each page, and
 * setLoading when requests start or end.
 */
package d.j.g.v0.recommend;

import android.view.View;

import com.synovia.telnevik.recommend.entity.ApplyRecords;
import com.synovia.telnevik.recommend.entity.RewardConfig;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ApplyingPresenter extends BasePresenter<ApplyingView> {

    public ApplyingPresenter(View rootView, ApplyingView view) {
        super(rootView, view);
    }

    public abstract void setLoading(boolean loading);

    public abstract void showEmptyState(boolean empty, boolean hasMore);

    public abstract void showRecords(List<ApplyRecords> data);

    public abstract void showConfig(RewardConfig data);
}
