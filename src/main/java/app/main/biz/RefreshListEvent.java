package app.main.biz;

/**
 * Posted on the EventBus when a list's data changed elsewhere (a refund refused on its detail
 * screen); subscribed lists reload from the first page.
 */
public class RefreshListEvent {
}
