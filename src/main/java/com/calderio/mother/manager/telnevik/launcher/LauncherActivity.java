/*
 * Runs the store owner's home screen as the presenter behind LauncherView. It loads the store
 * record, checks its status, and only for a valid store loads the dashboard figures and unread
 * message count, passing each result to the view. onResume starts this chain every time the screen
 * comes to the front. Failures show an inline error, offer a retry, or log out. Logging out posts
 * a LogoutEvent that this activity also receives, which finishes it. The upgrade check runs only
 * when the registered task listener reports that its task has finished.
 */
package com.calderio.mother.manager.telnevik.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.view.KeyEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calderio.mother.manager.base.AccountEvents;
import com.calderio.mother.manager.base.BaseActivity;
import com.calderio.mother.manager.base.cache.AppCache;
import com.calderio.mother.manager.base.http.HttpCallback;
import com.calderio.mother.manager.base.http.HttpRequest;
import com.calderio.mother.manager.base.http.HttpRequest2;
import com.calderio.mother.manager.base.http.HttpResponse;
import com.calderio.mother.manager.base.mvp.DialogCallbacks;
import com.calderio.mother.manager.base.task.PushMessageDispatcher;
import com.calderio.mother.manager.base.task.TaskListeners;
import d.j.model.ApiUrls;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.shop.ShopManager;
import com.calderio.mother.manager.telnevik.launcher.entity.IndexInfo;
import com.calderio.mother.manager.telnevik.launcher.entity.StoreInfo;
import com.yanzhenjie.alertdialog.AlertDialog;
import com.yanzhenjie.nohttp.RequestMethod;
import com.teltefen.mama.upgrade.UpgradeCallback;
import com.teltefen.mama.upgrade.UpgradeChecker;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LauncherActivity extends BaseActivity implements LauncherContract.Presenter {
    /**
     * Last successful dashboard result; it stays null until loadIndexInfo succeeds, and
     * openDistributionIncome does nothing while it is null.
     */
    private IndexInfo mIndexInfo;
    private UpgradeChecker mUpgradeChecker;

    private LauncherContract.View2 mView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCache.getInstance().init();

        setContentView(R.layout.telnevik_activity_launcher);

        mView = new LauncherView(this, this);
        // Needed so onLogout receives LogoutEvent; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        // Creating the checker does not run it; check() is called only from mUpgradeListener. Both
        // error callbacks are empty, so upgrade errors show nothing.
        mUpgradeChecker = UpgradeChecker.create("telnevik")
                .setCallback(new UpgradeCallback(this) {
                    @Override
                    public void onError(String message) {
                    }

                    @Override
                    public void onError(@StringRes int id) {
                    }
                });

        TaskListeners.register(this, mUpgradeListener);

        // Shows the store info ShopManager already holds and an empty IndexInfo, so the screen has
        // values before the refresh from onResume completes.
        mView.showStoreInfo(ShopManager.getInstance().getStoreInfo());
        mView.showIndexInfo(new IndexInfo());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // setIntent is not called, so getIntent() still returns the launching intent, and refresh
        // dispatches that one after a store check passes.
        PushMessageDispatcher.dispatch(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first start right after onCreate.
        refresh();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes to the home screen instead of closing the launcher.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addCategory(Intent.CATEGORY_HOME);
            startActivity(intent);

            // Returning true consumes the key, so super.onKeyDown never sees it and the activity
            // is not finished.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void refresh() {
        HttpRequest request = new HttpRequest<>(ApiUrls.STORE_INFO, RequestMethod.GET, StoreInfo.class);
        request(request, new HttpCallback<StoreInfo>() {
            @Override
            public void onResponse(HttpResponse<StoreInfo> response) {
                if (response.isSuccess()) {
                    StoreInfo storeInfo = response.get();
                    // A successful response with no body means the store was not found; the
                    // dialog's only action logs out.
                    if (storeInfo == null) {
                        mView.showDialog(R.string.title_dialog, R.string.telnevik_main_store_info_not_found, new DialogCallbacks.DialogCallback() {
                            @Override
                            public void onClick(int which) {
                                logout();
                            }
                        });
                        mView.setRefreshing(false);
                    } else if (checkStoreStatus(storeInfo)) {
                        ShopManager.getInstance().setStoreInfo(storeInfo);
                        mView.showStoreInfo(storeInfo);
                        loadIndexInfo();
                        loadMessageCount();
                        // Push messages are handled only once the store has passed the status
                        // check.
                        PushMessageDispatcher.dispatch(getIntent());
                    } else {
                        mView.setRefreshing(false);
                    }
                } else {
                    // With a store already cached, an inline error is enough. Without one there is
                    // nothing to show, so a dialog that cannot be cancelled offers Retry, which
                    // calls refresh again, or Cancel, which logs out.
                    if (ShopManager.getInstance().getStoreInfo() != null) {
                        mView.showError(response.getMessage());
                    } else {
                        AlertDialog.build(LauncherActivity.this)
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
                                        logout();
                                    }
                                })
                                .show();
                    }

                    // The indicator is cleared on every failed response, whichever branch ran
                    // above.
                    mView.setRefreshing(false);
                }
            }
        }, false);
    }

    @Override
    public void openDistributionIncome() {
        if (mIndexInfo != null) {
            ARouter.getInstance().build("/telnevik/distribution/income")
                    .withInt("KEY_INTEGER", mIndexInfo.getFxOrderTotalCount())
                    .navigation();
        }
    }

    private void loadIndexInfo() {
        HttpRequest request = new HttpRequest<>(ApiUrls.INDEX_INFO, RequestMethod.GET, IndexInfo.class);
        // The store id comes from the StoreInfo that refresh just stored in ShopManager.
        request.add("shop_id", ShopManager.getInstance().getStoreId());
        request(request, new HttpCallback<IndexInfo>() {
            @Override
            public void onResponse(HttpResponse<IndexInfo> response) {
                if (response.isSuccess()) {
                    mIndexInfo = response.get();
                    mView.showIndexInfo(mIndexInfo);
                } else {
                    mView.showError(response.getMessage());
                }
                mView.setRefreshing(false);
            }
        }, false);
    }

    private void loadMessageCount() {
        HttpRequest2 request = new HttpRequest2(ApiUrls.MESSAGE_COUNT, RequestMethod.GET);
        request.add("shop_id", ShopManager.getInstance().getStoreId())
                .add("type", "telnevik");
        request(request, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse<String> response) {
                // The count falls back to 0 on failure or on a body that is not an integer. For
                // example "5" gives 5 and "abc" gives 0, so the badge is updated on every
                // response.
                int count = 0;
                if (response.isSuccess()) {
                    try {
                        count = Integer.parseInt(response.get());
                    } catch (NumberFormatException ignored) {
                    }
                }
                mView.setMessageCount(count);
            }
        }, false);
    }

    @Override
    public void openFeedback() {
        StoreInfo storeInfo = ShopManager.getInstance().getStoreInfo();
        if (storeInfo != null) {
            ARouter.getInstance().build("/app/feedback")
                    .withString("KEY_TITLE", storeInfo.getStoreName())
                    .withString("KEY_STRING", storeInfo.getContact())
                    .navigation();
        }
    }

    @Override
    public void openNotice() {
        StoreInfo storeInfo = ShopManager.getInstance().getStoreInfo();
        if (storeInfo != null) {
            ARouter.getInstance().build("/telnevik/notice")
                    .withString("KEY_STRING", storeInfo.getNotice())
                    .navigation();
        }
    }

    /**
     * Only status 10 returns true. Status 0 (not verified), 20 (verification failed) and any other
     * value, such as 30, which falls into default, each show a dialog that logs out and then
     * return false.
     */
    private boolean checkStoreStatus(StoreInfo storeInfo) {
        switch (storeInfo.getStoreStatus()) {
            case 0:
                mView.showDialog(R.string.title_dialog, R.string.telnevik_main_store_info_not_verify, new DialogCallbacks.DialogCallback() {
                    @Override
                    public void onClick(int which) {
                        logout();
                    }
                });
                break;
            case 10:
                return true;
            case 20:
                mView.showDialog(R.string.title_dialog, R.string.telnevik_main_store_info_verify_failed, new DialogCallbacks.DialogCallback() {
                    @Override
                    public void onClick(int which) {
                        logout();
                    }
                });
                break;
            default:
                mView.showDialog(R.string.title_dialog, R.string.telnevik_main_store_info_close, new DialogCallbacks.DialogCallback() {
                    @Override
                    public void onClick(int which) {
                        logout();
                    }
                });
                break;
        }

        return false;
    }

    /**
     * Clears the stored store info and the app cache, opens the splash route, and then posts
     * LogoutEvent, which finishes this activity through onLogout.
     */
    private void logout() {
        ShopManager.getInstance().setStoreInfo(null);
        AppCache.getInstance().clear();
        AppCache.getInstance().save(null, null);

        ARouter.getInstance().build("/app/splash/wel")
                .navigation();

        EventBus.getDefault().post(new AccountEvents.LogoutEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(AccountEvents.LogoutEvent event) {
        finish();
    }

    /**
     * The upgrade check waits until TaskListeners reports that the task has finished, rather than
     * running during onCreate.
     */
    private TaskListeners.TaskListener mUpgradeListener = new TaskListeners.TaskListener() {
        @Override
        public void onTaskFinished() {
            mUpgradeChecker.check();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener and releases the checker, pairing with their setup in onCreate.
        TaskListeners.unregister(this, mUpgradeListener);
        mUpgradeChecker.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
