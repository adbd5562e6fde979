/*
 * View contract for the shop pick screen that adds nothing to BaseView.
 */
package app.yun.ui;

import app.mvp.BaseView;

public interface ShopPickView extends BaseView {

}
