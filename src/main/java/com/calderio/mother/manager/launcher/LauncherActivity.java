/*
 * Runs the store owner's home screen: each resume fetches the store record, and only an approved
 * record is cached, drawn in the header and followed by the dashboard-statistics and message-count
 * requests, all shown through the LauncherView built in onCreate. A failed fetch shows a toast
 * when a store is already cached, and otherwise a retry/cancel dialog. A missing or non-approved
 * store leads through a dialog to logoutToSplash, which clears session and cache, routes to the
 * splash screen and posts a LogoutEvent that this activity receives to finish itself. The BDT
 * entry points share checkBdtAccess, and onDestroy undoes the three registrations made in
 * onCreate.
 */
package com.calderio.mother.manager.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.AccountEvents;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.base.task.PushMessageDispatcher;
import com.calderio.mother.manager.base.task.TaskListeners;
import com.calderio.mother.manager.launcher.entity.IndexInfo;
import com.calderio.mother.manager.launcher.entity.StoreInfo;
import com.calderio.mother.manager.session.SessionManager;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.nohttp.RequestMethod;
import app.upgrade.UpgradeDialog;
import app.upgrade.UpgradePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LauncherActivity extends BaseActivity implements LauncherContract.LauncherActions {

    /**
     * Holds the LauncherView created in onCreate despite its name; every network result reaches
     * the screen through it, and it is assigned before onResume first calls refresh.
     */
    private LauncherContract.BaseLauncherView presenter;
    private UpgradePresenter upgradeChecker;

    /**
     * Starts the upgrade check when TaskListeners reports onTaskFinished; upgradeChecker is
     * assigned in onCreate before this listener is registered, so the call finds it set.
     */
    private TaskListeners.TaskListener taskListener = new TaskListeners.TaskListener() {
        @Override
        public void onTaskFinished() {
            upgradeChecker.startUpgrade();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialised before the view is built because LauncherView's badge logic and
        // logoutToSplash both read and write AppCache.
        AppCache.getInstance().init();
        setContentView(R.layout.app_activity_main);
        presenter = new LauncherView(this, this);
        // Needed so onLogout receives the LogoutEvent, including the one this activity posts
        // itself in logoutToSplash.
        EventBus.getDefault().register(this);
        // The two toast hooks have empty bodies, so any text the upgrade flow passes to them is
        // not displayed.
        upgradeChecker = UpgradePresenter.create("app").attach(new UpgradeDialog(this) {
            @Override
            public void showToastText(String upgradeLog) {
            }

            @Override
            public void showToast(@StringRes int retryResId) {
            }
        });

        TaskListeners.register(this, taskListener);

        // Fills the dashboard from a blank IndexInfo and the header from the session's cached
        // store, so the screen has content before refresh answers.
        presenter.showIndexInfo(new IndexInfo());
        presenter.showStoreInfo(SessionManager.getInstance().getStoreInfo());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Push intents that arrive while the activity exists are dispatched at once; the launching
        // intent is dispatched only after a successful store refresh in refresh.
        PushMessageDispatcher.dispatch(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refreshing on every resume means returning from any sub-screen reloads the store, the
        // statistics and the message count, which also redraws badges cleared there.
        refresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is turned into a HOME launch and consumed, so the activity goes to the background
        // instead of finishing; any other key or action falls through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            //重点（拦截事件，将Back事件关联HOME键）
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(mHomeIntent);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void refresh() {
        HttpRequest<StoreInfo> request = new HttpRequest<>(ApiUrls.STORE_INFO,
                RequestMethod.GET,
                StoreInfo.class);
        request.add("expand", "license,environments,bdtlog,comment_stat");
        request(request, new HttpCallback<StoreInfo>() {
            @Override
            public void onResponse(HttpResponse<StoreInfo> response) {
                // A success with no body is treated like an unusable store: the dialog's only
                // action logs out.
                if (response.isSuccess()) {
                    StoreInfo storeInfo = response.get();
                    if (storeInfo == null) {
                        presenter.showDialog(R.string.title_dialog, R.string.app_main_store_info_not_found,
                                new DialogCallbacks.DialogCallback() {
                                    @Override
                                    public void onClick(int which) {
                                        logoutToSplash();
                                    }
                                });
                        presenter.setRefreshing(false);
                    } else if (checkStoreStatus(storeInfo)) {
                        SessionManager.getInstance().setStoreInfo(storeInfo);
                        presenter.showStoreInfo(storeInfo);
                        loadIndexInfo();
                        loadMessageCount();
                        // getIntent still returns the intent that started the activity, since
                        // onNewIntent does not replace it, so this dispatch repeats after every
                        // successful refresh.
                        PushMessageDispatcher.dispatch(getIntent());
                    } else {
                        // The rejected store already has its dialog from checkStoreStatus; the
                        // spinner is stopped here because no follow-up load will stop it.
                        presenter.setRefreshing(false);
                    }
                } else {
                    // With a cached store the old data stays usable, so a toast is enough; without
                    // one, a non-cancelable dialog forces either another refresh (Retry) or logout
                    // (Cancel).
                    if (SessionManager.getInstance().getStoreInfo() != null) {
                        presenter.showToast(response.getMessage());
                    } else {
                        AlertDialog.newBuilder(LauncherActivity.this)
                                .setCancelable(false)
                                .setTitle(R.string.title_dialog)
                                .setMessage(response.getMessage())
                                .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        refresh();
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        logoutToSplash();
                                    }
                                }).show();
                    }
                    presenter.setRefreshing(false);
                }
            }
        }, false);
    }

    /**
     * Fetches the dashboard figures for the cached store id; whether it succeeds or fails it ends
     * the pull-to-refresh started in refresh.
     */
    private void loadIndexInfo() {
        HttpRequest<IndexInfo> request = new HttpRequest<>(ApiUrls.STORE_INDEX,
                RequestMethod.GET,
                IndexInfo.class);
        request.add("shop_id", SessionManager.getInstance().getStoreId());
        request(request, new HttpCallback<IndexInfo>() {
            @Override
            public void onResponse(HttpResponse<IndexInfo> response) {
                if (response.isSuccess()) {
                    presenter.showIndexInfo(response.get());
                } else {
                    presenter.showToast(response.getMessage());
                }
                presenter.setRefreshing(false);
            }
        }, false);
    }

    /**
     * The body is read as a plain integer string: "12" gives 12, while a failed call or a
     * non-numeric body such as "" or "abc" gives 0, which then clears the toolbar badge count.
     */
    private void loadMessageCount() {
        HttpRequest2 request = new HttpRequest2(ApiUrls.MESSAGE_COUNT, RequestMethod.GET);
        request.add("shop_id", SessionManager.getInstance().getStoreId()).add("type", "app");
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                int count = 0;
                if (response.isSuccess()) {
                    try {
                        count = Integer.parseInt(response.get());
                    } catch (NumberFormatException ignore) {
                    }
                }
                presenter.setMessageCount(count);
            }
        }, false);
    }

    /**
     * Only status 10 returns true. Status 0, status 20 and any other value, for example 30 through
     * the default branch, show a dialog whose button logs out and return false, so refresh stops
     * its spinner.
     */
    private boolean checkStoreStatus(StoreInfo storeInfo) {
        switch (storeInfo.getStatus()) {
            case 0://待审核
                presenter.showDialog(R.string.title_dialog, R.string.app_main_store_info_not_verify,
                        new DialogCallbacks.DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                logoutToSplash();
                            }
                        });
                return false;
            case 10://审核通过
                return true;
            case 20://审核失败
                presenter.showDialog(R.string.title_dialog, R.string.app_main_store_info_verify_failed,
                        new DialogCallbacks.DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                logoutToSplash();
                            }
                        });
                return false;
            default://商户关闭
                presenter.showDialog(R.string.title_dialog, R.string.app_main_store_info_close,
                        new DialogCallbacks.DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                logoutToSplash();
                            }
                        });
                return false;
        }
    }

    /**
     * Order matters: session and cache are emptied before the splash route opens, and the
     * LogoutEvent posted last makes subscribers, this activity included, finish.
     */
    private void logoutToSplash() {
        SessionManager.getInstance().setStoreInfo(null);
        AppCache.getInstance().clear();
        AppCache.getInstance().save(null, null);
        ARouter.getInstance().build("/app/splash/wel").navigation();
        EventBus.getDefault().post(new AccountEvents.LogoutEvent());
    }

    /**
     * MAIN thread mode lets finish run on the UI thread whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(AccountEvents.LogoutEvent event) {
        finish();
    }

    /**
     * Returns true when no store is cached or the store's isBdt flag is 1; otherwise it opens the
     * BDT introduction page in the in-app browser and returns false, so the caller skips its own
     * navigation.
     */
    private boolean checkBdtAccess() {
        StoreInfo storeInfo = SessionManager.getInstance().getStoreInfo();
        if (storeInfo == null || storeInfo.getIsBdt() == 1) {
            return true;
        }
        ARouter.getInstance().build("/app/browser")
                .withString("KEY_URL", ApiUrls.BDT_INTRODUCTION_URL)
                .navigation();
        return false;
    }

    @Override
    public void openBdtHonor() {
        if (checkBdtAccess()) {
            ARouter.getInstance().build("/app/bdt/honor").navigation();
        }
    }

    @Override
    public void openBdtVideo() {
        if (checkBdtAccess()) {
            ARouter.getInstance().build("/app/bdt/video").navigation();
        }
    }

    @Override
    public void openBdtAlbum() {
        if (checkBdtAccess()) {
            // The store id goes both into the path and as shop_id. A body parsing to 1 opens the
            // album; any other value, including an unparseable one, opens album setup. A failed
            // call only shows a toast.
            HttpRequest2 httpRequest = new HttpRequest2(ApiUrls.BDT_ALBUM_STATUS, RequestMethod.GET);
            String storeId = SessionManager.getInstance().getStoreId();
            httpRequest.path(storeId).add("shop_id", storeId);
            request(httpRequest, new HttpCallback<String>() {
                @Override
                public void onResponse(HttpResponse<String> response) {
                    if (response.isSuccess()) {
                        String isSet = response.get();
                        int setFlag = 0;
                        try {
                            setFlag = Integer.valueOf(isSet);
                        } catch (NumberFormatException ignored) {

                        }
                        if (setFlag == 1) {
                            ARouter.getInstance().build("/app/bdt/album").navigation();
                        } else {
                            ARouter.getInstance().build("/app/bdt/album/setting").navigation();
                        }
                    } else {
                        presenter.showToast(response.getMessage());
                    }
                }
            });
        }
    }

    @Override
    public void openFeedback() {
        // Does nothing when no store is cached; otherwise it passes the business name and phone to
        // the feedback screen.
        StoreInfo storeInfo = SessionManager.getInstance().getStoreInfo();

        if (storeInfo != null) {
            ARouter.getInstance().build("/app/feedback")
                    .withString("KEY_TITLE", storeInfo.getBusinessName())
                    .withString("KEY_STRING", storeInfo.getTelPhone())
                    .navigation();
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Undoes the TaskListeners, upgrade and EventBus registrations made in onCreate, so none
        // of them reaches this finished activity.
        super.onDestroy();
        TaskListeners.unregister(this, taskListener);
        upgradeChecker.unregister();
        EventBus.getDefault().unregister(this);
    }
}
