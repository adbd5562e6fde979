package app.help;

import app.mvp.BaseView;

/**
 * The type Help status view.
 */
public interface HelpStatusView extends BaseView {

    /**
     * Show status.
     */
    void showStatus();

}
