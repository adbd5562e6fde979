/*
 * An abstract presenter built from a View and a contract of any RecommendContract type; subclasses
 * must implement setLoading.
 */
package app.activity.data;

import android.view.View;

import app.mvp.BasePresenter;

public abstract class RecommendPresenter<T extends RecommendContract> extends BasePresenter<T> {

    public RecommendPresenter(View view, T contract) {
        super(view, contract);
    }

    public abstract void setLoading(boolean loading);
}
