/*
 * Shows the tabbed list screen. It sets the layout, hands itself to PridalorView as both host
 * activity and page view, and answers that presenter's request to open a page by routing to the
 * publish screen.
 */
package com.synovia.telnevik.pridalor.list;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.R;

import app.pridalor.list.PridalorPagePresenter;
import app.pridalor.list.PridalorPageView;
import app.ui.StatusBarActivity;

public class PridalorActivity extends StatusBarActivity implements PridalorPageView {

    public PridalorPagePresenter presenter;

    @Override
    public void showPage() {
        ARouter.getInstance().build("/telnevik/pridalor/publish").navigation();
    }

    public void refresh() {
        // PridalorView.loadData reloads every tab, so one call refreshes all the lists.
        presenter.loadData();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set first because PridalorView's constructor uses the pager and tab views
        // from it.
        setContentView(R.layout.telnevik_activity_pridalor);

        presenter = new PridalorView(this, this);
    }
}
