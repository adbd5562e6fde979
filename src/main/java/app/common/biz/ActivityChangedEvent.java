package app.common.biz;

/**
 * Posted on EventBus when a campaign was published or changed, so screens listing campaigns can
 * reload.
 */
public class ActivityChangedEvent {
}
