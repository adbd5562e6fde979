/*
 * Groups the store settings screens, each as a callback interface paired with an abstract view
 * built on app.mvp.BasePresenter from an activity and that interface. Presenter and
 * StoreSettingView cover the store info form, BusinessPresenter and BaseView the business hours,
 * and PaymentPresenter and PaymentBaseView the payment methods.
 */
package com.calderio.mother.manager.setting.store;

import android.app.Activity;

import java.util.List;

/**
 * Store settings: the store info form, business hours and payment methods.
 */
public interface SettingContract {

    interface Presenter extends app.mvp.BaseView {
        void pickStorePicture();

        void pickAndCropPicture();

        void editNotice();

        void editIntroduction();

        void editBusinessHour();

        void editPayment();

        void pickEnvironmentImages();

        void editEnvironmentImage(int position);

        void removeEnvironment(int position);

        /**
         * Only these four text fields arrive here. The picture, notice, introduction, hours,
         * payment and environment images each go through their own action.
         */
        void saveStoreInfo(String phone, String community, String address, String building);
    }

    /**
     * Its view counterpart is BaseView, not StoreSettingView.
     */
    interface BusinessPresenter extends app.mvp.BaseView {
        void onStartTimeClick();

        void submit(String value);
    }

    interface PaymentPresenter extends app.mvp.BaseView {
        void submit(String value);
    }

    abstract class StoreSettingView extends app.mvp.BasePresenter<Presenter> {
        public StoreSettingView(Activity activity, Presenter presenter) {
            super(activity, presenter);
        }

        public abstract void setPicUrl(String url);

        public abstract void setPhone(String phone);

        public abstract void setNotice(String notice);

        public abstract void setIntroduction(String introduction);

        public abstract void setBusinessHour(String businessHour);

        public abstract void setPayment(String payment);

        public abstract void setEnvironments(List<String> environments);

        public abstract void setCommunity(String community);

        public abstract void setAddress(String address);

        public abstract void setBuilding(String building);
    }

    /**
     * Despite its general name, this view is bound to BusinessPresenter and shows the work days
     * and the start and end times.
     */
    abstract class BaseView extends app.mvp.BasePresenter<BusinessPresenter> {
        public BaseView(Activity activity, BusinessPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setWorkDays(String days);

        /**
         * Start and end times arrive as separate strings.
         */
        public abstract void setWorkTime(String startTime, String endTime);
    }

    abstract class PaymentBaseView extends app.mvp.BasePresenter<PaymentPresenter> {
        public PaymentBaseView(Activity activity, PaymentPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setPaymentMethods(String methods);
    }
}
