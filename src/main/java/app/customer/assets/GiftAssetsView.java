package app.customer.assets;

import app.core.mvp.BaseView;

/**
 * Adds no methods to BaseView.
 */
public interface GiftAssetsView extends BaseView {
}
