/*
 * Abstract base for the store tab presenter, bound to a MainView and built from a root view rather
 * than an activity. It adds a helper that toggles the up arrow on the hosting activity's action
 * bar.
 */
package app.store.mvp;

import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.mvp.BasePresenter;

/**
 * 描述：我的店铺相关
 */
public abstract class MainPresenter2 extends BasePresenter<MainView> {

    public MainPresenter2(View rootView, MainView view) {
        super(rootView, view);
    }

    /**
     * 我的店铺标签页没有返回键：关闭所在页面标题栏的返回箭头（若有标题栏）。
     */
    public void setBackEnabled(boolean enabled) {
        // Does nothing when the host is not an AppCompatActivity or has no support action bar.
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar bar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (bar != null) bar.setDisplayHomeAsUpEnabled(enabled);
        }
    }
}
