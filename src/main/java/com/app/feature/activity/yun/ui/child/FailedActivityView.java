package com.app.feature.activity.yun.ui.child;

import android.app.Activity;

import app.yun.ui.ShopDetailPresenter;
import app.yun.ui.ShopDetailView;

/**
 * The widget side of the failed yun sign-up page: the page holds only the toolbar title and the
 * web fragment, so nothing is bound beyond what BasePresenter does.
 */
public class FailedActivityView extends ShopDetailPresenter {

    public FailedActivityView(Activity activity, ShopDetailView shopDetailView) {
        super(activity, shopDetailView);
    }
}
