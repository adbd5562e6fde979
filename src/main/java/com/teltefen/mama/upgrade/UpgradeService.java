/*
 * Background service that checks a server for a newer app version and then downloads the APK,
 * sending each outcome as an event object to the default EventBus along with the caller's tag.
 * Callers drive it through the static helpers: startCheck first, which stores the parsed
 * UpgradeInfo, then startDownload, which proceeds only once that info exists and nothing is in
 * flight. The requesting flag is the shared guard between the two steps; it is set when a check or
 * download starts and cleared by the callbacks that end them. onDestroy drops the stored info and
 * cancels any download in the single queue.
 */
package com.teltefen.mama.upgrade;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import app.util.KeyboardUtil;
import com.yanzhenjie.nohttp.Headers;
import d.j.log.Logger2;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.g.m;
import com.yanzhenjie.nohttp.rest.AsyncRequestExecutor;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class UpgradeService extends Service {
    private static final String KEY_TAG = "KEY_TAG";
    private static final String KEY_COMMAND = "KEY_COMMAND";

    /**
     * Read when an intent has no command extra; the switch's default case ignores it.
     */
    private static final int COMMAND_ERR = -1;
    private static final int COMMAND_CHECK = 1;
    private static final int COMMAND_DOWNLOAD = 2;

    /**
     * Each start helper sends a command code plus the caller's tag; the tag is set on the HTTP or
     * download request and attached to every event that command produces.
     */
    static void startCheck(Context context, String tag) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra(KEY_COMMAND, COMMAND_CHECK);
        intent.putExtra(KEY_TAG, tag);
        context.startService(intent);
    }

    static void startDownload(Context context, String tag) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra(KEY_COMMAND, COMMAND_DOWNLOAD);
        intent.putExtra(KEY_TAG, tag);
        context.startService(intent);
    }

    /**
     * stopService ends the service whatever extras the intent carries, and onDestroy then cancels
     * downloads and clears state.
     */
    static void stopUpgrade(Context context, String tag) {
        Intent intent = new Intent(context, UpgradeService.class);
        intent.putExtra(KEY_TAG, tag);
        context.stopService(intent);
    }

    /**
     * Created in the constructor with size 1 and stopped in onDestroy.
     */
    private DownloadQueue downloadQueue;
    /**
     * Set by the last successful check, and null when the server's body is empty; downloadApk
     * reads its URL and version code.
     */
    private UpgradeInfo upgradeInfo;
    /**
     * True while a check or download is in flight; a second check then gets a CheckingEvent
     * instead, and any download request is rejected.
     */
    private boolean requesting;

    public UpgradeService() {
        downloadQueue = NoHttp.newDownloadQueue(1);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int command = intent.getIntExtra(KEY_COMMAND, COMMAND_ERR);
        final String tag = intent.getStringExtra(KEY_TAG);
        switch (command) {
            case COMMAND_CHECK: {
                if (requesting)
                    EventBus.getDefault().ac(new ReservationServiceAdapter.CheckingEvent(tag));
                else
                    checkUpgrade(tag);
                break;
            }
            case COMMAND_DOWNLOAD: {
                // A download needs a check that already stored info and no active request;
                // otherwise the call is only logged as a logic error and nothing starts.
                if (upgradeInfo != null && !requesting)
                    downloadApk(tag);
                else Logger2.logThrowableWithMessage(new IllegalArgumentException(), "Invoke logical error.");
                break;
            }
            default:
                break;
        }
        // With START_NOT_STICKY, a killed process does not restart the service until a new start
        // call arrives.
        return START_NOT_STICKY;
    }

    private void checkUpgrade(final String tag) {
        requesting = true;
        // The query carries the fixed app name "mamab" and the value KeyboardUtil.getMetaData
        // returns for the UMENG_CHANNEL key.
        HttpRequest<UpgradeInfo> request = new HttpRequest<>(ReservationContract.UPGRADE_URL, RequestMethod.GET, UpgradeInfo.class);
        request.add("app_name", "mamab");
        request.add("market", KeyboardUtil.getMetaData(this, "UMENG_CHANNEL"));
        request.setTag(tag);
        AsyncRequestExecutor.INSTANCE.execute(
                0, request, new m<HttpResponse<UpgradeInfo>>() {
                    @Override
                    public void a(int what, Response<HttpResponse<UpgradeInfo>> response) {
                        if (response.gT()) {
                            HttpResponse<UpgradeInfo> httpResponse = response.get();
                            if (httpResponse.isSucceed()) {
                                // Stored even when no upgrade is offered below, so any later
                                // download uses whatever the server sent.
                                upgradeInfo = httpResponse.get();
                                if (upgradeInfo == null) {
                                    EventBus.getDefault().ac(new ReservationServiceAdapter.NoUpgradeEvent(tag));
                                } else {
                                    // An upgrade is offered only when the version code is above
                                    // 205 and enabled is exactly 1; e.g. code 206 with enabled 1
                                    // gives NewVersionEvent, while code 206 with enabled 0, or
                                    // code 205, gives NoUpgradeEvent.
                                    if ((upgradeInfo.getVersionCode() > 205) && upgradeInfo.getEnabled() == 1)
                                        EventBus.getDefault().ac(new ReservationServiceAdapter.NewVersionEvent(upgradeInfo, tag));
                                    else
                                        EventBus.getDefault().ac(new ReservationServiceAdapter.NoUpgradeEvent(tag));
                                }
                            } else EventBus.getDefault().ac(new ReservationServiceAdapter.ServerErrorEvent(httpResponse.getMessage(), tag));
                        } else EventBus.getDefault().ac(new ReservationServiceAdapter.ResponseErrorEvent(tag));
                        // Cleared after every branch of this callback, so a new check or a
                        // download can start.
                        requesting = false;
                    }

                    @Override
                    public void b(int what, Response<HttpResponse<UpgradeInfo>> response) {
                        EventBus.getDefault().ac(new ReservationServiceAdapter.RequestFailedEvent(tag));
                        // Clears the guard here too, so a failed check does not block later
                        // checks.
                        requesting = false;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Resets the stored info and the guard, then cancels queued and running downloads before
        // stopping the queue.
        upgradeInfo = null;
        requesting = false;
        downloadQueue.cancelAll();
        downloadQueue.stop();
        super.onDestroy();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void downloadApk(final String tag) {
        Logger2.logDebug("Start download.");
        requesting = true;
        String url = upgradeInfo.getUrl();
        // The file goes into AppCache's download directory, named "mama", the version code, "_",
        // the string com.yanzhenjie.nohttp.h.d.dm returns for the URL, then ".apk"; e.g. version
        // 206 gives a name starting with mama206_.
        DownloadRequest request = NoHttp.createDownloadRequest(url, AppCache.getInstance().downloadDir,
                String.format(Locale.getDefault(), "mama%1$d_%2$s.apk",
                        upgradeInfo.getVersionCode(), com.yanzhenjie.nohttp.h.d.dm(url)), true, false);
        request.setTag(tag);
        // The what id is 0 because this queue only ever holds this service's download.
        downloadQueue.add(0, request, new DownloadListener() {
            @Override
            public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {

            }

            @Override
            public void onFinish(int what, String filePath) {
                EventBus.getDefault().ac(new ReservationServiceAdapter.DownloadFinishEvent(filePath, tag));
                // Only finish and error clear requesting; a cancel leaves it set until onDestroy
                // resets it.
                requesting = false;
            }

            @Override
            public void onCancel(int what) {

            }

            @Override
            public void onProgress(int what, int progress, long fileCount, long speed) {
                // Every progress callback sends its own event with the reported progress and
                // speed, so listeners may receive many per download.
                EventBus.getDefault().ac(new ReservationServiceAdapter.DownloadProgressEvent(progress, speed, tag));
            }

            @Override
            public void onDownloadError(int what, Exception exception) {
                Logger2.logWarningThrowable(exception);
                EventBus.getDefault().ac(new ReservationServiceAdapter.DownloadErrorEvent(tag));
                requesting = false;
            }
        });
    }
}
