/*
 * Shows a two-tab detail screen: a YunWebFragment built from the injected status and content, then
 * a YunDataFragment given the same content. YunChildActivityView places both in the pager.
 */
package com.synovia.telnevik.activity.yun.parent.child;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.activity.entity.YunAppStatus;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.BaseFragment;
import app.ui.StatusBarActivity;
import app.yun.ui.ShopSelectView;
import app.yun.ui.ShopSelectPresenter;
import app.yun.ui.YunDataFragment;
import com.app.feature.activity.yun.ui.child.YunWebFragment;

import java.util.ArrayList;
import java.util.List;

public class YunChildActivity extends StatusBarActivity implements ShopSelectView {

    public String content;

    public String title;

    public YunAppStatus status;

    public List<BaseFragment> fragments = new ArrayList<>();
    public ShopSelectPresenter view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_yun_detail);
        // Fills content, title and status; everything below reads them, so it has to come first.
        ARouter.getInstance().inject(this);

        view = new YunChildActivityView(this, this);
        view.setTitle(title);

        YunWebFragment yunWebFragment = YunWebFragment.newInstance(status, content);
        fragments.add(yunWebFragment);

        // Order matters: page 0 is the web page and page 1 the data page, matching the tab title
        // array by index.
        YunDataFragment yunDataFragment = YunDataFragment.newInstanceWithActivityId(content);
        fragments.add(yunDataFragment);

        view.showShops(fragments);
    }

}
