package app.core.module;

/**
 * Posted on the EventBus once a page is published; the custom template list reloads on it.
 */
public class TemplatePublishedEvent {
}
