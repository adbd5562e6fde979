package app.model;

/**
 * Posted on the EventBus when the material groups were added, renamed or deleted.
 */
public class GroupChangedEvent {
}
