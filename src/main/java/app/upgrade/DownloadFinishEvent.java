/*
 * Holds a file path and a tag, readable either as public fields or through getters.
 */
package app.upgrade;

public final class DownloadFinishEvent {

    public String path;

    public String tag;

    public DownloadFinishEvent(String path, String tag) {
        this.path = path;
        this.tag = tag;
    }

    public String getPath() {
        return path;
    }

    public String getTag() {
        return tag;
    }
}
