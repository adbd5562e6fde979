/*
 * Declares the publish screen as a BaseView interface with no methods and an abstract
 * MvpPresenter, built from the Activity and that interface, so the form class does all the work
 * itself.
 */
package com.calderio.mother.manager.goods.publish;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;

import app.mvp.BaseView;

/** Publishing a new goods: the form sends it itself. */
public interface PublishContract {

    interface PublishCallback extends BaseView {
    }

    abstract class PublishView extends MvpPresenter<PublishCallback> {
        public PublishView(Activity activity, PublishCallback presenter) {
            super(activity, presenter);
        }
    }
}
