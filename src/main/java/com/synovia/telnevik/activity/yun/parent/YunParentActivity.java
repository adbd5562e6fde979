/*
 * Hosts two tabbed pages, a YunListFragment and then a YunDataFragment, under the injected title,
 * and YunParentView lays them into a pager. The list fragment is kept so that a result for request
 * 10 can tell it to reload its status.
 */
package com.synovia.telnevik.activity.yun.parent;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import app.yun.ui.ShopPickView;
import app.yun.ui.ShopPickPresenter;
import app.yun.ui.YunDataFragment;
import app.yun.ui.YunListFragment;

import java.util.ArrayList;
import java.util.List;

public class YunParentActivity extends StatusBarActivity implements ShopPickView {

    /**
     * Set by ARouter's inject from the "KEY_TITLE" extra; it is null if the extra is absent.
     */
    public String title;

    public List<BaseFragment> fragments = new ArrayList<>();
    public ShopPickPresenter view;

    public YunListFragment firstFragment;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 10 returning OK means the list status has to be refreshed
        if (requestCode == 10 && resultCode == RESULT_OK) {
            firstFragment.reloadStatus();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_yun_detail);
        // Must run before setTitle below, which reads the title this fills in.
        ARouter.getInstance().inject(this);

        view = new YunParentView(this, this);
        view.setTitle(title);

        YunListFragment yunListFragment = YunListFragment.newInstance();
        firstFragment = yunListFragment;
        // Add order fixes page order: index 0 is the list and index 1 is the data page, and each
        // is matched by index to a tab title.
        fragments.add(yunListFragment);

        YunDataFragment yunDataFragment = YunDataFragment.newInstance();
        fragments.add(yunDataFragment);

        view.showShops(fragments);
    }

}
