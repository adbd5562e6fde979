/*
 * Declares the home screen's two sides. LauncherActions takes the refresh, openBdtHonor,
 * openBdtVideo, openBdtAlbum, the feedback page and the request to close. BaseLauncherView is
 * built with the activity and those actions, and draws the refresh indicator, the store header,
 * the index figures and the message count.
 */
package com.calderio.mother.manager.launcher;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import com.calderio.mother.manager.launcher.entity.IndexInfo;
import com.calderio.mother.manager.launcher.entity.StoreInfo;

/**
 * Main app home: store header, yesterday's figures, message count.
 */
public interface LauncherContract {

    interface LauncherActions extends BaseView {
        void refresh();

        void openBdtHonor();

        void openBdtVideo();

        void openBdtAlbum();

        void openFeedback();

        void closeScreen();
    }

    abstract class BaseLauncherView extends BasePresenter<LauncherActions> {
        public BaseLauncherView(Activity activity, LauncherActions actions) {
            super(activity, actions);
        }

        public abstract void setRefreshing(boolean refreshing);

        public abstract void showStoreInfo(StoreInfo storeInfo);

        public abstract void showIndexInfo(IndexInfo indexInfo);

        public abstract void setMessageCount(int count);
    }
}
