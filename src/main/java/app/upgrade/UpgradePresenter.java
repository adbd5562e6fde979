/*
 * Connects one screen's UpgradeView to the shared UpgradeManager: startUpgrade starts a version
 * check, and the events that come back on the main thread reach the view only when their tag
 * equals this presenter's tag. The constructor registers with EventBus, so unregister must be
 * called when the screen goes away, and attach must come before events arrive because most
 * handlers call view. The dialog's actions return through the listener field, which starts or
 * cancels the download under the same tag.
 */
package app.upgrade;

import com.synovia.base.App;
import com.calderio.mother.manager.R;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * {@code Presenter} for upgrade.
 */

public class UpgradePresenter {

    /**
     * Routing key shared with the manager; events carrying any other tag are ignored.
     */
    public String tag;
    public UpgradeView view;

    public static UpgradePresenter create(String tag) {
        return new UpgradePresenter(tag);
    }

    public UpgradePresenter(String tag) {
        // Registration happens before attach, so an event could reach a handler while view is
        // still null.
        EventBus.getDefault().register(this);
        this.tag = tag;
    }

    public UpgradePresenter attach(UpgradeView view) {
        this.view = view;
        return this;
    }

    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    public void startUpgrade() {
        UpgradeManager.getInstance().checkUpgrade(App.getContext(), tag);
    }

    public final boolean matchesTag(String tag) {
        // A null tag on this presenter matches nothing, and equals returns false for a null event
        // tag.
        return this.tag != null && this.tag.equals(tag);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClientExceptionEvent(ClientExceptionEvent event) {
        event.getMessage();
        throw new NullPointerException();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onServerExceptionEvent(ServerExceptionEvent event) {
        event.getMessage();
        throw new NullPointerException();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBusinessExceptionEvent(BusinessExceptionEvent event) {
        if (matchesTag(event.getTag())) {
            view.showToastText(event.getMessage());
            // Resets the manager's cached version and flag after the failed check.
            UpgradeManager.getInstance().cancelDownload(tag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRunningEvent(RunningEvent event) {
        if (matchesTag(event.getTag())) {
            view.showToast(R.string.upgrade_running);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNoActionEvent(NoActionEvent event) {
        if (matchesTag(event.getTag())) {
            view.showToast(R.string.upgrade_no_action);
            // Clears the manager state so the next check starts fresh.
            UpgradeManager.getInstance().cancelDownload(tag);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVersionEvent(VersionEvent event) {
        if (matchesTag(event.getTag())) {
            // The view gets listener, whose onInstall and cancel go back to the manager under this
            // tag.
            view.showUpgradeDialog(event.getUpgradeInfo(), listener);
        }
    }

    /**
     * Reads tag when each callback runs, so both actions reach the manager under this presenter's
     * tag.
     */
    public UpgradeActionListener listener = new UpgradeActionListener() {
        @Override
        public void onInstall() {
            UpgradeManager.getInstance().startDownload(tag);
        }

        @Override
        public void cancel() {
            UpgradeManager.getInstance().cancelDownload(tag);
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadProgressEvent(DownloadProgressEvent event) {
        if (matchesTag(event.getTag())) {
            // The event turns the raw speed into a KB/S or M/S label before it reaches the view.
            view.updateProgress(event.getProgress(), event.getSpeedText());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadExceptionEvent(DownloadExceptionEvent event) {
        // DownloadExceptionEvent holds the tag in its message field, so getMessage is what gets
        // compared.
        if (matchesTag(event.getMessage())) {
            view.showDownloadError();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadFinishEvent(DownloadFinishEvent event) {
        if (matchesTag(event.getTag())) {
            // The path comes from the file name passed to the download's finish callback.
            view.showInstallDialog(event.getPath());
        }
    }
}
