/*
 * Marker view type for gift assets; it adds nothing to BaseView.
 */
package app.customer.assets;

import app.mvp.BaseView;

public interface GiftAssetsView extends BaseView {
}
