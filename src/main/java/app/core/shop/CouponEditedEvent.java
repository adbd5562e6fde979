package app.core.shop;

/**
 * EventBus event for the coupon lists of CouponManageFragment; it carries no data.
 */
public class CouponEditedEvent {
}
