package app;

/**
 * EventBus event: a pridalor campaign was published, changed or cancelled, so the pridalor lists
 * reload (PridalorListFragment subscribes).
 */
public class RefreshEvent {
}
