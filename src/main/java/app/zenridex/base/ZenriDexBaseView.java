/*
 * View contract with two states a presenter can switch to: content and error.
 */
package app.zenridex.base;

import app.mvp.BaseView;

public interface ZenriDexBaseView extends BaseView {
    void showContent();
    void showError();
}
