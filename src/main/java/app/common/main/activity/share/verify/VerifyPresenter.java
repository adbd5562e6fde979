package app.common.main.activity.share.verify;

import app.mvp.BaseView;

/**
 * The yun verify screen's actions, as VerifyActivity implements them and VerifyView calls them.
 */
public interface VerifyPresenter extends BaseView {
    void verify();
}
