package app.core.module;

/**
 * Posted on the EventBus when a lottery's prize setting was saved; the lottery detail reloads.
 */
public class LotterySettingEvent {
}
