/*
 * View contract that shows the goods list and displays an error message string.
 */
package app.telnevik.integral;

import app.mvp.BaseView;

public interface GoodsIntegralView extends BaseView{
    void showGoodsList();
    void showMessage(String errMsg);
}
