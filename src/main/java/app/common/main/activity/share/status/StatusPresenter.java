package app.common.main.activity.share.status;

import app.mvp.BaseView;

/**
 * The yun status screen's actions, as YunStatusActivity implements them and YunStatusView calls them.
 */
public interface StatusPresenter extends BaseView {
    void openParent();

    void callCustomer();
}
