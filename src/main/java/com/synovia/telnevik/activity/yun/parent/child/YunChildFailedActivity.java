/*
 * Shows one YunWebFragment, built from the injected status and content, inside the fl_content
 * container of a web detail layout with no tabs; FailedActivityView takes the title.
 */
package com.synovia.telnevik.activity.yun.parent.child;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.synovia.telnevik.activity.entity.YunAppStatus;
import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.yun.ui.ShopDetailView;
import app.yun.ui.ShopDetailPresenter;
import com.app.feature.activity.yun.ui.child.FailedActivityView;
import com.app.feature.activity.yun.ui.child.YunWebFragment;

public class YunChildFailedActivity extends StatusBarActivity implements ShopDetailView {

    public YunAppStatus status;

    public String content;

    public String title;

    public ShopDetailPresenter presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_yun_detail_web);
        // Injection fills status, content and title, so it comes before every use of them below.
        ARouter.getInstance().inject(this);

        presenter = new FailedActivityView(this, this);
        presenter.setTitle(title);

        YunWebFragment fragment = YunWebFragment.newInstance(status, content);
        // commit schedules the add rather than running it at once; the tag is the fragment's
        // simple class name, so findFragmentByTag can find it again.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

}
