package com.calderio.mother.manager.setting.store;

import android.app.Activity;

import java.util.List;

/**
 * Store settings: the store info form, business hours and payment methods.
 */
public interface SettingContract {

    interface Presenter {
        void pickStorePicture();

        void pickAndCropPicture();

        void editNotice();

        void editIntroduction();

        void editBusinessHour();

        void editPayment();

        void pickEnvironmentImages();

        void editEnvironmentImage(int position);

        void removeEnvironment(int position);

        void saveStoreInfo(String phone, String community, String address, String building);
    }

    interface BusinessPresenter {
        void onStartTimeClick();

        void submit(String value);
    }

    interface PaymentPresenter {
        void submit(String value);
    }

    abstract class StoreSettingView extends com.calderio.mother.manager.base.mvp.BaseView<Presenter> {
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

    abstract class BaseView extends com.calderio.mother.manager.base.mvp.BaseView<BusinessPresenter> {
        public BaseView(Activity activity, BusinessPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setWorkDays(String days);

        public abstract void setWorkTime(String startTime, String endTime);
    }

    abstract class PaymentBaseView extends com.calderio.mother.manager.base.mvp.BaseView<PaymentPresenter> {
        public PaymentBaseView(Activity activity, PaymentPresenter presenter) {
            super(activity, presenter);
        }

        public abstract void setPaymentMethods(String methods);
    }
}
