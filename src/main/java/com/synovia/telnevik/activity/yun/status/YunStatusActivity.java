/*
 * Shows a success or failure status screen chosen by ARouter-injected extras, and acts as the
 * presenter that YunStatusView calls back into. onCreate injects the fields, inflates the layout,
 * builds the view, sets the title and picks the state; button and contact clicks return through
 * openParent and callCustomer.
 */
package com.synovia.telnevik.activity.yun.status;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.common.main.activity.share.status.StatusBaseView;
import app.common.main.activity.share.status.StatusPresenter;
import app.core.store.util.ContactUtils;
import app.ui.StatusBarActivity;

public class YunStatusActivity extends StatusBarActivity implements StatusPresenter {

    public StatusBaseView presenter;

    public int status;

    public String title;

    public String desc;

    @Override
    public void openParent() {
        Postcard postcard = ARouter.getInstance().build("/telnevik/activity/yun/parent");
        // The title received on entry is passed on unchanged, under the same KEY_TITLE key, to the
        // parent route.
        postcard.withString("KEY_TITLE", title);
        postcard.navigation();
    }

    @Override
    public void callCustomer() {
        ContactUtils.contactCustomer(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must precede the view setup below, because title, status and desc are read
        // right after it.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.telnevik_activity_yun_status);

        presenter = new YunStatusView(this, this);

        presenter.setTitle(title);

        // Only 0 and 2 select a state; for any other value neither showSuccess nor showFailed is
        // called, so only the title is applied.
        switch (status) {
            case 0:
                presenter.showSuccess();
                break;
            case 2:
                presenter.showFailed(desc);
                break;
        }

    }
}
