package app.core.store;

/**
 * 分享成功事件：会员通知分享完成后经 EventBus 发出，通知列表据此标记已提醒。
 */
public class ShareSuccessEvent {
}
