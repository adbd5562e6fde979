package app.common;

/**
 * Posted when the reward goods have changed; the reward lists reload from page 1 when they hear it.
 */
public class RefreshRewardEvent {
}
