package app.main.feature;

/**
 * EventBus event posted after a recommender application is approved or rejected, so the apply
 * lists reload. Written from its callers (ApplySuccessCallback, ApplyFailCallback, ApplyListFragment).
 */
public class ApplyAuditEvent {
}
