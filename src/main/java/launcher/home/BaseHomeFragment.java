/*
 * Base for home-tab fragments: casts the hosting activity to LauncherActivity and makes each
 * subclass decide toolbar visibility and status-bar refresh.
 */
package launcher.home;

import com.synovia.telnevik.launcher.LauncherActivity;

import app.ui.BaseFragment;

public abstract class BaseHomeFragment extends BaseFragment {

    public LauncherActivity getLauncherActivity() {
        return (LauncherActivity) super.getBaseActivity();
    }

    public abstract boolean shouldShowToolbar();

    /**
     * 刷新状态栏
     */
    public abstract void refreshStatusBar();
}
