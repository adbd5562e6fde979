/*
 * Runnable that carries the formatted cache size text, which is set before the runnable is run.
 */
package d.j.g.settings;

public abstract class CacheSizeUpdater implements Runnable {

    public String text;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
