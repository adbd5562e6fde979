package launcher.home;

import app.mvp.BaseView;

/**
 * View side of tab switching; showTab receives the ID of the tab to display.
 */
public interface TabSwitchView extends BaseView {

    /**
     * 切换 Tab
     *
     * @param id Tab ID
     */
    void showTab(int id);
}
