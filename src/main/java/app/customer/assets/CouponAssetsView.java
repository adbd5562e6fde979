package app.customer.assets;

import app.core.mvp.BaseView;

/**
 * Declares nothing beyond BaseView.
 */
public interface CouponAssetsView extends BaseView {
}
