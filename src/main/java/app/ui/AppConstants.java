/*
 * Declares an empty final class with no members, which can't be subclassed.
 */
package app.ui;

public final class AppConstants {
}
