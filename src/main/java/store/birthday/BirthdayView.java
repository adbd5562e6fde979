/*
 * Display contract for the birthday page, adding calls that show and hide loading.
 */
package store.birthday;

import app.mvp.BaseView;

/**
 * 客户的显示层。
 */
public interface BirthdayView extends BaseView {

    void showLoading();

    void hideLoading();
}
