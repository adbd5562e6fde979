package launcher.home;

import android.app.Activity;

import app.mvp.BasePresenter;

/**
 * Presenter for the tab bar; updateTab receives each tab's ID together with whether that tab is
 * now selected.
 */
public abstract class TabPresenter extends BasePresenter<TabSwitchView> {

    public TabPresenter(Activity activity, TabSwitchView view) {
        super(activity, view);
    }

    /**
     * 更新 Tab 相关数据
     *
     * @param tabId    Tab ID
     * @param selected 是否选中
     */
    public abstract void updateTab(int tabId, boolean selected);
}
