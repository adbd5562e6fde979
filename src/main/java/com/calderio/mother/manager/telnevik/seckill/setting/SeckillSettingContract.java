package com.calderio.mother.manager.telnevik.seckill.setting;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.calderio.mother.manager.base.mvp.MvpPresenter;
import com.synovia.telnevik.seckill.entitiy.SeckillGoods;

import app.mvp.BaseView;

/**
 * The seckill form of one goods: price and stock limits, name prefix and time range. Written
 * from its callers.
 */
public interface SeckillSettingContract {

    interface SettingListener extends BaseView {
        /** Price in fen, times in seconds. */
        void submitSeckill(int price, int total, int limitQuantity, String name, long startTime, long endTime);
    }

    abstract class BaseSettingView extends MvpPresenter<SettingListener> {
        public BaseSettingView(Activity activity, SettingListener listener) {
            super(activity, listener);
        }

        public abstract void setEditable(boolean editable);

        public abstract void showGoods(SeckillGoods seckillGoods);

        @Override
        public void onCreateOptionsMenu(Menu menu) {
            inflateMenu(menu);
        }

        @Override
        public void onOptionsItemSelected(MenuItem item) {
            handleMenuItem(item);
        }

        protected void inflateMenu(Menu menu) {
        }

        protected void handleMenuItem(MenuItem item) {
        }
    }
}
