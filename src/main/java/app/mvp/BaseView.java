package app.mvp;

/**
 * The screen side of an MVP pair (usually the Activity or Fragment): each screen's view
 * interface extends this one and declares what its BasePresenter calls back.
 */
public interface BaseView {
}
