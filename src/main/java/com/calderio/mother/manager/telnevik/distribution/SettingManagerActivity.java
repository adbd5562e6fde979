/*
 * Activity that shows the distribution settings layout, builds the tabbed view over it and opens
 * the tab index passed in its launching intent.
 */
package com.calderio.mother.manager.telnevik.distribution;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.telnevik.R;

public class SettingManagerActivity extends BaseActivity implements ReservationContract.ManagerViewContract {

    private ReservationContract.BaseManagerView managerView;

    /**
     * The ARouter injector writes this field from the KEY_INTEGER extra, and package visibility is
     * what lets it assign the field.
     */
    int mIndex;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.telnevik_activity_distribution_setting_manager);

        managerView = new SettingManagerView(this, this);

        // Injection must run before selectTab. If it ran after, mIndex would still be 0 and the
        // first tab would always open.
        ARouter.getInstance().inject(this);

        managerView.selectTab(mIndex);
    }
}
