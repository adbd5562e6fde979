/*
 * Shows a web page for picking an address and keeps hiding certain elements of it. onCreate builds
 * the LocationView, lets ARouter fill url from the intent, and then loads that URL. While the
 * screen is resumed, a task re-runs a hiding script every 500 ms. Back steps through the page's
 * history before it closes the screen.
 */
package com.synovia.telnevik.store.location;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.store.mvp.EmptyPresenter;
import app.store.mvp.EmptyView;
import d.j.log.Logger2;
import app.ui.SimpleActivity;

/**
 * 地址选择界面
 *
 * @see LocationView
 */
public class LocationActivity extends SimpleActivity implements EmptyView {

    public String url;

    public EmptyPresenter presenter;

    // 定时隐藏网页中的多余元素
    public Runnable hideElementsTask = new Runnable() {
        @Override
        public void run() {
            // Loading a javascript: URL runs the script in the page currently shown, setting
            // display none on each element that has one of the listed class names. Repeating the
            // script catches elements the page adds later.
            presenter.onEmptyKeyword("javascript:(function(){" +
                    "var cn=new Array('back','display-flexbox','map_locate','map_download icon'," +
                    "'nearby_top_goback','common_beforefooter','common_footer');" +
                    "for(i=0;i<cn.length;i++){var " +
                    "t=document.getElementsByClassName(cn[i]);if(t!=null&&t.length>0){" +
                    "for(j=0;j<t.length;j++){t[j].style.display='none'}}}})();");

            // Removing before posting keeps at most one pending run, so copies of the task never
            // stack up.
            getWindow().getDecorView().removeCallbacks(this);
            getWindow().getDecorView().postDelayed(this, 500);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_store_location);

        presenter = new LocationView(this, this);
        // Must come after the presenter exists and before url is read; without it url stays null.
        ARouter.getInstance().inject(this);

        Logger2.logDebug("URL: " + url);

        presenter.onEmptyKeyword(url);
    }

    @Override
    public void onBackPressed() {
        // loadEmpty returns true when it went back a page, so the screen closes only from the
        // first page.
        if (!presenter.loadEmpty())
            finish();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops the repeating task while paused; onResume starts it again after 500 ms.
        getWindow().getDecorView().removeCallbacks(hideElementsTask);
    }

    @Override
    public void onResume() {
        super.onResume();

        getWindow().getDecorView().postDelayed(hideElementsTask, 500);
    }
}
