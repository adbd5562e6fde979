package app.cytaro;

import app.mvp.BaseView;

/**
 * Declares the notice view contract with a single showNotice callback.
 */
public interface NoticeView extends BaseView {
    void showNotice();
}
