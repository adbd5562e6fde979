/*
 * Shows one image in a cover frame; its URL arrives as the KEY_URL extra. onCreate injects url,
 * sets the layout, then builds a CoverView and hands it the URL through sortBy, which loads it
 * with Glide.
 */
package com.synovia.telnevik.cytaro.detail.cover;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import cytaro.contract.ShareView;
import cytaro.contract.CytaRoEditPresenter;

public class CoverActivity extends StatusBarActivity implements ShareView {

    // injected from the "KEY_URL" extra
    public String url;

    public CytaRoEditPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before sortBy, or url is still null when it is passed on.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_cytaro_cover_detail);

        presenter = new CoverView(this, this);
        presenter.sortBy(url);
    }
}
