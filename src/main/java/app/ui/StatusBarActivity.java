/*
 * A BaseActivity that, after base setup, tries light status-bar mode and colours the navigation
 * bar to match the outcome. This happens on API 21 and up only, and only unless a subclass opts
 * out through isStatusBarIgnored.
 */
package app.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.calderio.mother.manager.R;

import lib.statusbar.StatusBarUtil;

public class StatusBarActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isStatusBarIgnored()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                boolean result = StatusBarUtil.setLightMode(this, true);
                // A true result from setLightMode gives a white navigation bar; otherwise the bar
                // takes the navigationBarColor resource.
                if (result) {
                    StatusBarUtil.setNavigationBarColor(this, Color.WHITE);
                } else {
                    StatusBarUtil.setNavigationBarColor(this, ContextCompat.getColor(this, R.color.navigationBarColor));
                }
            }
        }
    }

    /**
     * Subclasses return true to leave the system bars untouched.
     */
    public boolean isStatusBarIgnored() {
        return false;
    }
}
