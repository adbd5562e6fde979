/*
 * Pairs the honor screen's callback, which reloads, adds and deletes by position, with the
 * abstract View2 widget class built from an Activity and that callback.
 */
package com.calderio.mother.manager.bdt.honor;

import android.app.Activity;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.calderio.mother.manager.bdt.entity.Honor;

import java.util.List;

import app.mvp.BaseView;

/** The store's honor pictures: list, add (picked and cropped), delete. */
public interface HonorContract {

    interface Presenter extends BaseView {
        void refresh();

        void addItem();

        void deleteHonor(int position);
    }

    /**
     * notifyItemRemoved and notifyItemInserted let the callback update one row after a delete or
     * add instead of redrawing the whole list through showHonors.
     */
    abstract class View2 extends MvpPresenter<Presenter> {
        public View2(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void setLoading(boolean loading);

        public abstract void showHonors(List<Honor> honorList);

        public abstract void notifyItemRemoved(int position);

        public abstract void notifyItemInserted(int position);
    }
}
