/*
 * Pairs the store video screen's callback, which picks a video and its cover, saves and deletes,
 * with the abstract View2 widget class built from an Activity and that callback.
 */
package com.calderio.mother.manager.bdt.video;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** The store's video: pick a video and its cover, save, delete. */
public interface VideoContract {

    interface Presenter extends BaseView {
        void selectVideo();

        void selectThumbnail();

        void confirmDeleteVideo();

        void saveVideo();
    }

    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void setSaveVisible(boolean visible);

        /**
         * Video and cover arrive together as strings, so both are shown in one call.
         */
        public abstract void setMedia(String video, String thumbnail);
    }
}
