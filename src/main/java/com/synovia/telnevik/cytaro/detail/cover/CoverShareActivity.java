/*
 * Displays one shared image whose URL comes in the KEY_URL extra. onCreate injects url, sets the
 * share-cover layout, then builds a CoverShareView and passes the URL to its filter method, which
 * loads the image.
 */
package com.synovia.telnevik.cytaro.detail.cover;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import cytaro.contract.CytaRoCreateView;
import cytaro.contract.CytaRoCreatePresenter;

public class CoverShareActivity extends StatusBarActivity implements CytaRoCreateView {

    // injected from the "KEY_URL" extra
    public String url;

    public CytaRoCreatePresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before filter, so that url holds the extra.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_cytaro_cover_share_detail);

        presenter = new CoverShareView(this, this);
        presenter.filter(url);
    }
}
