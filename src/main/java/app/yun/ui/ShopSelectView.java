/*
 * View contract for the shop select screen that adds nothing to BaseView.
 */
package app.yun.ui;

import app.mvp.BaseView;

public interface ShopSelectView extends BaseView {

}
