/*
 * Event carrying a request tag, posted when a check or download is already running.
 */
package app.upgrade;

public final class RunningEvent {

    public String tag;

    public RunningEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
