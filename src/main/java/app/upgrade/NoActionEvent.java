/*
 * Event carrying only a request tag, posted when no newer enabled version qualifies.
 */
package app.upgrade;

public final class NoActionEvent {

    public String tag;

    public NoActionEvent(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
