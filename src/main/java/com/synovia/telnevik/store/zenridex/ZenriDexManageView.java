/*
 * Turns the screen's tab radio group and options menu into calls on the ZenriDexEditView, which is
 * the activity. Checking rb_manage shows tab 0, checking rb_performance shows tab 1, and the
 * menu_add item calls close. mRadioZenriDex must already be set when the constructor body runs.
 */
package com.synovia.telnevik.store.zenridex;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.RadioGroup;

import com.calderio.mother.manager.R;

import d.j.g.f1.zenridex.ZenriDexEditPresenter;
import d.j.g.f1.zenridex.ZenriDexEditView;

public class ZenriDexManageView extends ZenriDexEditPresenter {

    public RadioGroup mRadioZenriDex;

    public ZenriDexManageView(Activity activity, ZenriDexEditView view) {
        super(activity, view);

        // Any other checked id does nothing. The index passed must match the order of the
        // activity's fragment list.
        mRadioZenriDex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_manage: {
                        getPresenter().showMessage(0);
                        break;
                    }
                    case R.id.rb_performance: {
                        getPresenter().showMessage(1);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu) {
        // Inflates the add menu. onOptionsItemSelected ignores every item except menu_add.
        getMenuInflater().inflate(R.menu.telnevik_self_point, menu);
    }

    @Override
    public void onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_add) {
            getPresenter().close();
        }
    }
}
