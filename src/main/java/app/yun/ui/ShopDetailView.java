/*
 * View contract for the shop detail screen that adds nothing to BaseView.
 */
package app.yun.ui;

import app.mvp.BaseView;

public interface ShopDetailView extends BaseView {

}
