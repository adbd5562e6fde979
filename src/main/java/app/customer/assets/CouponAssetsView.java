/*
 * Marker view type for coupon assets; it adds nothing to BaseView.
 */
package app.customer.assets;

import app.mvp.BaseView;

public interface CouponAssetsView extends BaseView {
}
