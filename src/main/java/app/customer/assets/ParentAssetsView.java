/*
 * Marker view type for the tab parents; it adds nothing to BaseView.
 */
package app.customer.assets;

import app.mvp.BaseView;

public interface ParentAssetsView extends BaseView {
}
