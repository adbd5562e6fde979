/*
 * Dialog actions sent to the presenter: onInstall starts the download, and cancel stops it.
 */
package app.upgrade;

public interface UpgradeActionListener {

    void onInstall();

    void cancel();
}
