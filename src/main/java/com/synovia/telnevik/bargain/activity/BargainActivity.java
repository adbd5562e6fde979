/*
 * Hosts the bargain screen. onCreate injects the routed tab index, inflates the layout and builds
 * a BargainView presenter that selects that tab. The activity is also the presenter's listener: it
 * opens the publish-type dialog on request and asks every tab to reload when request code 10
 * returns RESULT_OK.
 */
package com.synovia.telnevik.bargain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.activity.publish.PublishTypeDialog;
import com.calderio.mother.manager.R;

import app.core.feature.bargain.list.BargainViewListener;
import app.core.feature.bargain.list.BaseBargainView;
import app.ui.StatusBarActivity;

public class BargainActivity extends StatusBarActivity implements BargainViewListener {

    /**
     * Tab index to open, filled by the ARouter injector from the KEY_INTEGER extra; it stays 0,
     * the first tab, when the intent carries no such extra.
     */
    public int bargainId;

    public BaseBargainView presenter;

    @Override
    public void showPublishTypeDialog() {
        PublishTypeDialog dialog = PublishTypeDialog.create(this);
        dialog.setActivityType(30);
        dialog.show();
    }

    public void onCountChanged(int count) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 10 reloads the lists; other request codes or a
        // cancelled result leave them unchanged.
        if (requestCode == 10) {
            if (resultCode == RESULT_OK) {
                presenter.refreshTabs();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setCurrentTab reads bargainId, or the default 0 would be used instead of
        // the intent value.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_bargain);

        // MVP
        presenter = new BargainView(this, this);
        presenter.setCurrentTab(bargainId);
    }
}
