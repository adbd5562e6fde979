/*
 * Abstract presenter for recommendation stats on RecommendView2. Subclasses receive an RStat, a
 * loading flag and messages to show.
 */
package app.recommend;

import android.app.Activity;

import com.synovia.telnevik.recommend.entity.RStat;

import app.mvp.BasePresenter;

public abstract class RecommendPresenter extends BasePresenter<RecommendView2> {

    public RecommendPresenter(Activity activity, RecommendView2 view) {
        super(activity, view);
    }

    public abstract void bindRecommendStat(RStat rStat);

    public abstract void setRecommendLoading(boolean recommendLoading);

    public abstract void showMessage(String message);

}
