/*
 * Abstract presenter for baby information: it passes the activity and view to the base presenter,
 * and subclasses implement bindBabyInfo.
 */
package store.baby;

import android.app.Activity;

import com.synovia.telnevik.store.entity.BabyInfo;

import app.mvp.BasePresenter;

/**
 * {@link Activity}孕婴信息的逻辑层
 */

public abstract class BabyInfoPresenter extends BasePresenter<BabyInfoView> {

    public BabyInfoPresenter(Activity activity, BabyInfoView view) {
        super(activity, view);
    }

    public abstract void bindBabyInfo(BabyInfo babyInfo);
}
