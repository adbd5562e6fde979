/*
 * Abstract presenter for the YunChildView screen, built from a View rather than an Activity.
 * Subclasses render one YunItem's details and a YunAppStatus.
 */
package app.yun.ui;

import android.view.View;

import com.synovia.telnevik.activity.entity.YunAppStatus;
import com.synovia.telnevik.activity.entity.YunItem;

import app.mvp.BasePresenter;

public abstract class YunChildPresenter extends BasePresenter<YunChildView> {

    public YunChildPresenter(View view, YunChildView yunChildView) {
        super(view, yunChildView);
    }

    public abstract void showItemDetail(YunItem object);

    public abstract void showAppStatus(YunAppStatus appStatus);
}
