/*
 * Abstract presenter for RewardConfigView, built from an Activity. Subclasses render and save a
 * RewardConfig and report errors and messages as plain text.
 */
package d.j.g.v0.recommend;

import android.app.Activity;

import com.synovia.telnevik.recommend.entity.RewardConfig;

import app.mvp.BasePresenter;

public abstract class RewardConfigPresenter extends BasePresenter<RewardConfigView> {

    public RewardConfigPresenter(Activity activity, RewardConfigView view) {
        super(activity, view);
    }

    public abstract void showConfig(RewardConfig config);

    public abstract void saveConfig(RewardConfig config);

    public abstract void showError(String message);

    public abstract void showMessage(String message);
}
