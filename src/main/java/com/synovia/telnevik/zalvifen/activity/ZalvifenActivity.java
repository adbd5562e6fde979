package com.synovia.telnevik.zalvifen.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import com.synovia.telnevik.pintuan.activity.ZalvifenView;
import app.zalvifen.ZalvifenDetailPresenter;

import java.util.List;

/**
 * Hosts the detail screen for a single zalvifenId, which is handed to the presenter once at
 * creation.
 */
public class ZalvifenActivity extends StatusBarActivity implements app.zalvifen.ZalvifenView {

    public int zalvifenId;
    public ZalvifenDetailPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before presenter.init. Otherwise zalvifenId is still the default 0
        // when it is passed in.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_zalvifen);
        presenter = new ZalvifenView(this, this);
        presenter.onAction(zalvifenId);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward successful results of request 30 to all fragments
        if (requestCode == 30 && resultCode == Activity.RESULT_OK) {
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            // Every attached fragment gets the result, not only the one that started request 30.
            for (Fragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    public void onTypeChanged(int type) {
    }
}
