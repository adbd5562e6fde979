/*
 * Shows a single drawable whose resource id arrives as the int KEY_URL extra. onCreate injects
 * that id, inflates the layout, then builds PreviewView, which loads the id into its image view.
 */
package com.synovia.telnevik.cytaro.publish.cover;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.cytaro.mvp.CytaRoBasePresenter;
import app.cytaro.mvp.CytaRoBaseView;
import app.ui.StatusBarActivity;

public class PreviewActivity extends StatusBarActivity implements CytaRoBaseView {

    @Autowired(name = "KEY_URL")
    public int imageRes;

    public CytaRoBasePresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before showImage below, since it is what sets imageRes.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_cytaro_cover_preview);

        // Built after setContentView so its image view can be found in the inflated layout.
        mPresenter = new PreviewView(this, this);
        mPresenter.showImage(imageRes);
    }
}
