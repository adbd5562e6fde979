/*
 * Shows one CytaRo record and turns the detail screen's four row actions into ARouter navigations.
 * onCreate injects the record from the launch intent, sets the layout and builds a DetailView
 * presenter that fills the text views. Taps come back through the CytaRoDetailView callbacks
 * below, and each of them reads one field of cytaRo and opens another route.
 */
package com.synovia.telnevik.cytaro.detail;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.cytaro.entity.CytaRo;
import com.calderio.mother.manager.R;

import app.ui.StatusBarActivity;
import cytaro.contract.CytaRoDetailView;
import cytaro.contract.CytaRoDetailPresenter;
import com.alibaba.android.arouter.launcher.ARouter;

public class DetailActivity extends StatusBarActivity implements CytaRoDetailView {

    // injected from the "KEY_DATA" extra
    public CytaRo cytaRo;

    public CytaRoDetailPresenter presenter;

    /**
     * Passes the cover image URL under KEY_URL, the key the cover activities' injectors read. Like
     * the other handlers, this throws if cytaRo was never injected.
     */
    @Override
    public void onConfirm() {
        ARouter.getInstance().build("/telnevik/cytaro/cover/room/check")
                .withString("KEY_URL", cytaRo.getCoverImg())
                .navigation();
    }

    @Override
    public void onCancel() {
        // Reached from the cover-activity row, this sends the banner image as KEY_URL, not the
        // cover image.
        ARouter.getInstance().build("/telnevik/cytaro/cover/activity/check")
                .withString("KEY_URL", cytaRo.getBannerImg())
                .navigation();
    }

    @Override
    public void onRefresh() {
        ARouter.getInstance().build("/telnevik/cytaro/cover/share/check")
                .withString("KEY_URL", cytaRo.getShareImg())
                .navigation();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the presenter reads cytaRo. A missing KEY_DATA extra leaves it null,
        // and showCytaRo then throws.
        ARouter.getInstance().inject(this);

        // The layout has to exist before showCytaRo writes into its text views.
        setContentView(R.layout.telnevik_activity_livboard_detail);

        presenter = new DetailView(this, this);
        presenter.showCytaRo(cytaRo);
    }

    @Override
    public void onBack() {
        // Passes the record id as KEY_STRING and the fixed int 2 as KEY_INTEGER to the goods list
        // route.
        ARouter.getInstance().build("/telnevik/coupon/goods/list")
                .withString("KEY_STRING", cytaRo.getId())
                .withInt("KEY_INTEGER", 2)
                .navigation();
    }
}
