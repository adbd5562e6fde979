package app.main;

/**
 * EventBus event: a course changed (cancelled on its detail screen), so the course lists reload
 * (CourseListFragment subscribes).
 */
public class CourseListRefreshEvent {
}
