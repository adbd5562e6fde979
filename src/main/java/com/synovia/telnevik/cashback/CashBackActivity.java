/*
 * Hosts the cash-back screen: it lets ARouter fill its fields, inflates the layout, builds a
 * CashBackView presenter bound to itself, and opens the tab chosen by the launcher. refresh()
 * forwards to the presenter, which reloads every tab page.
 */
package com.synovia.telnevik.cashback;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.R;

import com.alibaba.android.arouter.launcher.ARouter;
import app.ui.StatusBarActivity;
import app.cashback.CashBackPresenter;

public class CashBackActivity extends StatusBarActivity implements app.cashback.CashBackView {

    public CashBackPresenter presenter;

    /**
     * Tab index to open at start; stays 0 unless the "KEY_INTEGER" extra supplies another value
     * during injection.
     */
    public int initialTab;

    public void refresh() {
        presenter.refresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before selectItem below, or initialTab would still hold its default.
        ARouter.getInstance().inject(this);

        setContentView(R.layout.telnevik_activity_cashback);

        // Created after setContentView because the presenter's constructor configures the pager
        // and tab views of this layout.
        presenter = new CashBackView(this, this);

        presenter.selectItem(initialTab);
    }
}
