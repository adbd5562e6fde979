package app.page;

/**
 * A page (activity or fragment) that can close itself.
 */
public interface Finishable {

    void finishPage();
}
