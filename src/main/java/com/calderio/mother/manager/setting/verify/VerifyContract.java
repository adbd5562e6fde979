/*
 * Declares the store verification screens. Each pairs an interface of user actions with an
 * abstract view built on app.mvp.BasePresenter from an activity and that interface. The screens
 * are the overview with its date, name and status flags; the store info with licenses and contact;
 * a location page loaded from a URL; and the recommendation with its contact. VerifyPresenter and
 * LocationPresenter declare no actions of their own.
 */
package com.calderio.mother.manager.setting.verify;

import android.app.Activity;

import app.mvp.BasePresenter;
import app.mvp.BaseView;

import java.util.ArrayList;

/**
 * Store verification: overview, store info, location and recommendation.
 */
public interface VerifyContract {

    interface VerifyPresenter extends BaseView {
    }

    interface InfoPresenter extends BaseView {
        void onLocationClick();

        void onLicenseClick(int position);

        void onPhoneClick();
    }

    interface LocationPresenter extends BaseView {
    }

    interface RecommendPresenter extends BaseView {
        void onPhoneClick();
    }

    abstract class VerifyViewBase extends BasePresenter<VerifyPresenter> {
        public VerifyViewBase(Activity activity, VerifyPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setDateText(String text);

        public abstract void setBdtNameText(String text);

        /**
         * Three independent flags set together in one call.
         */
        public abstract void setStatus(boolean store, boolean bdt, boolean verify);
    }

    abstract class InfoViewBase extends BasePresenter<InfoPresenter> {
        public InfoViewBase(Activity activity, InfoPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setUserName(String name);

        public abstract void setStoreType(String type);

        public abstract void setStoreAddress(String address);

        public abstract void setLicense(ArrayList<String> license);

        /**
         * Takes a CharSequence, as does RecommendViewBase's setContactText, so styled text can be
         * passed.
         */
        public abstract void setContactText(CharSequence text);
    }

    abstract class LocationViewBase extends BasePresenter<LocationPresenter> {
        public LocationViewBase(Activity activity, LocationPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void loadUrl(String url);

        public abstract boolean goBackIfPossible();
    }

    abstract class RecommendViewBase extends BasePresenter<RecommendPresenter> {
        public RecommendViewBase(Activity activity, RecommendPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setContactText(CharSequence text);
    }
}
