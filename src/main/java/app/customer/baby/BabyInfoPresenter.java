/*
 * Abstract presenter bound to a BabyInfoView that leaves showing a list of BabyInfo entries to its
 * subclasses, through BasePresenter's Activity and view wiring.
 */
package app.customer.baby;

import android.app.Activity;

import com.synovia.telnevik.store.entity.BabyInfo;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class BabyInfoPresenter extends BasePresenter<BabyInfoView> {

    public BabyInfoPresenter(Activity activity, BabyInfoView view) {
        super(activity, view);
    }

    public abstract void showBabyInfos(List<BabyInfo> babyInfos);
}
