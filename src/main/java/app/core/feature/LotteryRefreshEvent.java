package app.core.feature;

/**
 * Posted on the EventBus when the lottery list changed elsewhere (a lottery published, or
 * cancelled on its detail screen); the lottery list reloads from the first page.
 */
public class LotteryRefreshEvent {
}
