/*
 * Process-wide singleton that runs the two network steps of an upgrade: asking the server for the
 * latest version for this app and market, then downloading the APK. Results go out as EventBus
 * events stamped with the caller's tag, which presenters filter on. One downloading flag covers
 * both steps, so a check or download requested while either is in flight is refused. The
 * UpgradeInfo kept from a check is what startDownload uses, and cancelDownload clears both the
 * flag and that info.
 */
package app.upgrade;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.android.walle.WalleChannelReader;
import com.synovia.upgrade.UpgradeInfo;

import app.config.AppDirectories;
import d.j.log.Logger2;
import app.core.http.HttpCallback;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import app.core.http.request.RequestBuilder;
import d.j.e.g.crypto.CryptoUtil;
import app.net.http.download.DownloadCallback;
import app.net.http.download.DownloadTask;
import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

/**
 * Upgrade manager.
 */
public class UpgradeManager {

    public static UpgradeManager instance;

    /**
     * True while a version check or download runs; it is set before a request starts and cleared
     * by the request's callbacks or by cancelDownload.
     */
    public boolean downloading;

    /**
     * Latest version from the last successful check; startDownload refuses to run while it is
     * null.
     */
    public UpgradeInfo upgradeInfo;

    /**
     * Creates the shared manager on the first call; later calls return the same object.
     */
    public static UpgradeManager getInstance() {
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }

    public void checkUpgrade(final Context context, final String tag) {
        // Blocks overlapping checks and checks during a download, and tells the caller through a
        // RunningEvent carrying its own tag.
        if (downloading) {
            EventBus.getDefault().post(new RunningEvent(tag));
            return;
        }

        downloading = true;
        // Market channel of this build, "main" when none is set.
        String marketStr = WalleChannelReader.getChannel(context);
        String market = TextUtils.isEmpty(marketStr) ? "main" : marketStr;

        RequestBuilder httpParams = HttpClient.get(UpgradeConfig.LATEST_VERSION_URL);
        httpParams.param("app_name", "mamab");
        httpParams.param("market", market);
        httpParams.execute(new HttpCallback<UpgradeInfo>(context) {
            @Override
            public void onResponse(HttpResponse<UpgradeInfo, String> response) {
                if (response.isSuccess()) {
                    upgradeInfo = response.getData();

                    if (upgradeInfo == null) {
                        EventBus.getDefault().post(new NoActionEvent(tag));
                    } else {
                        // Only a version code above 265 with enabled equal to 1 is offered: code
                        // 266 with enabled 1 posts VersionEvent, while code 265 or enabled 0 posts
                        // NoActionEvent.
                        if (upgradeInfo.getVersionCode() <= 265
                                || upgradeInfo.getEnabled() != 1) {
                            EventBus.getDefault().post(new NoActionEvent(tag));
                        } else {
                            EventBus.getDefault().post(new VersionEvent(upgradeInfo, tag));
                        }
                    }
                } else {
                    // A non-success response becomes a BusinessExceptionEvent with the server
                    // message, and the presenter then resets this manager.
                    EventBus.getDefault().post(new BusinessExceptionEvent(response.getMessage(), tag));
                }
                // Cleared after every response branch, so a new check or startDownload can follow.
                downloading = false;
            }
        });
    }

    /**
     * Needs a prior successful check and no running task; otherwise it only logs and returns,
     * posting no event.
     */
    public void startDownload(final String tag) {
        if (upgradeInfo == null || downloading) {
            Logger2.logThrowableWithMessage(new IllegalArgumentException(), "Invoke logical error.");
            return;
        }

        Logger2.logDebug("Start download.");
        downloading = true;

        String url = upgradeInfo.getUrl();
        String saveDir = AppDirectories.getInstance().downloadDir;
        // Name joins the version code and the CryptoUtil.md5 result of the URL, e.g. code 270
        // gives "mama270_<md5>.apk", so the same version and URL map to the same file.
        String saveName = String.format(Locale.getDefault(), "mama%1$d_%2$s.apk", upgradeInfo
                .getVersionCode(), CryptoUtil.md5(url));
        DownloadTask.Builder downloadRequest = HttpClient.Download.request(url);
        // The tag identifies this download for cancelDownload and marks every event it posts.
        downloadRequest.tag(tag);
        // Each progress callback becomes a DownloadProgressEvent; byteCount is not passed on.
        downloadRequest.onProgress((progress, byteCount, speed) -> {
            EventBus.getDefault().post(new DownloadProgressEvent(progress, speed, tag));
        });
        downloadRequest.directory(saveDir);
        downloadRequest.fileName(saveName);
        downloadRequest.execute(new DownloadCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onEnd() {

            }

            @Override
            public void onFinish(String fileName) {
                // The flag is cleared only after the event is posted, both here and on exception.
                EventBus.getDefault().post(new DownloadFinishEvent(fileName, tag));
                downloading = false;
            }

            @Override
            public void onException(Exception exception) {
                Logger2.logWarningThrowable(exception);
                // The tag is passed as the event's message string, which the presenter compares
                // with its own tag.
                EventBus.getDefault().post(new DownloadExceptionEvent(tag));
                downloading = false;
            }
        });
    }

    /**
     * Clears the cached version and the flag before cancelling, so a new check can start at once;
     * presenters also call it after empty or failed checks, when no download was started.
     */
    public void cancelDownload(String tag) {
        upgradeInfo = null;
        downloading = false;

        HttpClient.Download.cancel(tag);
    }
}
