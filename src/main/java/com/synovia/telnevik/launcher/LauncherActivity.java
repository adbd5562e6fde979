/*
 * Hosts four tab fragments and shows one at a time, and on start it fetches the shop info and the
 * user's base profile. The fragments list and fragmentIndex are shared state. showTab picks a list
 * entry, and switchFragment hides the entry at fragmentIndex, shows or adds the new one, then
 * records the new position. onSaveInstanceState stores that position so onCreate can restore the
 * same tab. Shop info gates use of the app: a missing shop, a 404 or a status other than 10 opens
 * a dialog whose callback calls logout. Logout clears the stored token and shop info and posts a
 * ValueHolder, which onLogout answers by finishing.
 */
package com.synovia.telnevik.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.data.entity.UserBase;
import com.synovia.telnevik.store.entity.ShopInfo;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import app.ui.BaseActivity;
import app.ui.UrlHelper;
import app.ui.ValueHolder;
import app.ui2.NetworkReceiver;
import app.push.PushMessageHandler;
import app.core.http.HttpCallback;
import base.kit.http.UnauthorizedEvent;
import app.core.http.request.GetRequest;
import app.core.http.request.HttpClient;
import base.kit.http.client.convert.HttpResponse;
import d.j.model.Analytics;
import d.j.model.ApiUrls;
import launcher.home.BaseHomeFragment;
import launcher.home.HomeFragment;
import launcher.home.TabPresenter;
import launcher.home.TabSwitchView;
import app.market.activity.ActivityHostFragment;
import app.order.ui.OrderMainFragment;
import app.store.shop.ShopInfoManager;
import app.store.mvp.MainFragment;
import app.upgrade.UpgradeDialog;
import app.upgrade.UpgradePresenter;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LauncherActivity extends BaseActivity implements TabSwitchView {

    public FragmentManager fragmentManager;

    /**
     * Order matters: index 0 is HomeFragment, 1 OrderMainFragment, 2 ActivityHostFragment and 3
     * MainFragment, and showTab positions index straight into this list.
     */
    public List<BaseHomeFragment> fragments = new ArrayList<>();
    /**
     * Position in fragments of the fragment currently shown; it starts at 0 (HomeFragment) unless
     * restored from "FRAGMENT_INDEX".
     */
    public int fragmentIndex;

    public TabPresenter launcherView;

    public UpgradePresenter launcherHelper;
    /**
     * The lambda reads launcherHelper when it fires, not when it is created, so it works even
     * though launcherHelper is only assigned later in onCreate.
     */
    public NetworkReceiver.Listener callback = () -> launcherHelper.startUpgrade();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_activity_launcher);

        launcherView = new LauncherView(this, this);

        // Registration is needed for onUserInvalid and onLogout to receive events, and it is
        // undone in onDestroy.
        EventBus.getDefault().register(this);

        fragmentManager = getSupportFragmentManager();

        // getOrCreateFragment looks up the tag first, so after the activity is recreated the
        // manager's restored fragments are reused instead of new copies being stacked in
        // content_frame.
        fragments.add(getOrCreateFragment(HomeFragment.class));
        fragments.add(getOrCreateFragment(OrderMainFragment.class));
        fragments.add(getOrCreateFragment(ActivityHostFragment.class));
        fragments.add(getOrCreateFragment(MainFragment.class));

        if (savedInstanceState != null) {
            fragmentIndex = savedInstanceState.getInt("FRAGMENT_INDEX");
        }
        // Passes true for immediately, unlike updateTab(int), which passes false.
        launcherView.updateTab(fragmentIndex, true);

        launcherHelper = UpgradePresenter.create("launcher");
        // The upgrade dialog's two toast callbacks are overridden to do nothing, so the upgrade
        // check run from this screen shows no toasts.
        launcherHelper.attach(new UpgradeDialog(this) {
            @Override
            public void showToast(@StringRes int resId) {
                // Do nothing.
            }

            @Override
            public void showToastText(String errorMessage) {
                // Do nothing.
            }
        });

        // The same callback instance is held in a field so that onDestroy can unregister exactly
        // the listener registered here.
        NetworkReceiver.register(this, callback);

        loadShopInfo();

        checkPhoneBinding();
    }

    @Override
    public void onDestroy() {
        NetworkReceiver.unregister(this, callback);
        launcherHelper.unregister();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Sends the user to the home screen instead of calling super, so this activity and its
        // tabs stay alive rather than finishing.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(home);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The key must match the one read in onCreate.
        outState.putInt("FRAGMENT_INDEX", fragmentIndex);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushMessageHandler.handleMessage(intent, this);
        Analytics.trackClickHomeTodayVisitors();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 belongs to the phone-binding screen opened by checkPhoneBinding. Any
        // result other than RESULT_OK shows a non-cancelable dialog. Retry opens the screen again
        // with code 1, which returns here; cancel logs out.
        if (requestCode == 1) {
            if (resultCode != RESULT_OK) {
                AlertDialog.newBuilder(this)
                        .setCancelable(false)
                        .setTitle(R.string.title_dialog)
                        .setMessage(R.string.user_bind_phone_failed)
                        .setNeutralButton(R.string.cancel, (dialog, which) -> logout())
                        .setPositiveButton(R.string.user_bind_phone_retry, (dialog, which) ->
                                ARouter.getInstance().build("/telnevik/user/phone/bind").navigation(this, 1))
                        .show();
            }
        } else if (requestCode == 100) {
            // 转发给 OrderMainFragment
            for (BaseHomeFragment fragment : fragments) {
                // Only the OrderMainFragment entry (index 1) receives results for request code
                // 100.
                if (fragment instanceof OrderMainFragment) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public void showTab(int position) {
        // Null args also clear any arguments the target fragment was given on an earlier switch.
        showTab(position, null);
    }

    public void showTab(int position, Bundle args) {
        // The position is used as the list index; values outside the listed cases do nothing.
        switch (position) {
            case 0:
                switchFragment(fragments.get(0), args, 0);
                break;
            case 1:
                switchFragment(fragments.get(1), args, 1);
                break;
            case 2:
                switchFragment(fragments.get(2), args, 2);
                break;
            case 3:
                switchFragment(fragments.get(3), args, 3);
                break;
            case 4:
                switchFragment(fragments.get(4), args, 4);
                break;
        }
    }

    public void updateTab(int position) {
        // Moves only the navigation selection, without the immediate flag that onCreate passes.
        launcherView.updateTab(position, false);
    }

    public final void switchFragment(BaseHomeFragment to, Bundle args, int position) {
        BaseHomeFragment from;
        if (fragmentIndex < 0) {
            from = null;
        } else {
            from = fragments.get(fragmentIndex);
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding instead of removing keeps each fragment's view and state, so switching back to it
        // only has to show it again.
        if (from != null && from.isVisible()) {
            from.shouldShowToolbar();
            transaction.hide(from);
        }

        to.setArguments(args);
        if (to.isAdded()) {
            transaction.show(to);
            // A fragment that is shown again gets refreshStatusBar; a fragment added for the first
            // time does not.
            to.refreshStatusBar();
        } else {
            // The tag is the simple class name, which is the same key getOrCreateFragment looks
            // up.
            transaction.add(R.id.content_frame, to, to.getClass().getSimpleName());
        }
        // commitAllowingStateLoss lets a switch run even after state has been saved, at the cost
        // of losing that change if the activity is then recreated.
        transaction.commitAllowingStateLoss();

        // Recorded after the commit so that the next switch hides this fragment.
        fragmentIndex = position;
    }

    /**
     * Reuses a fragment the manager already holds under the simple class-name tag that
     * switchFragment adds it with. Otherwise it creates one through its no-argument constructor.
     */
    public final BaseHomeFragment getOrCreateFragment(Class<? extends BaseHomeFragment> clazz) {
        // instantiate needs the fully qualified name, while the tag lookup uses the simple name.
        String name = clazz.getName();

        BaseHomeFragment fragment = (BaseHomeFragment) fragmentManager.findFragmentByTag(clazz.getSimpleName());
        if (fragment == null) {
            fragment = (BaseHomeFragment) Fragment.instantiate(this, name);
        }
        return fragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserInvalid(UnauthorizedEvent event) {
        ARouter.getInstance().build("/telnevik/user/invalid").navigation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(ValueHolder event) {
        // logout posts a ValueHolder, so logging out from here also finishes this activity; any
        // other ValueHolder post does the same.
        finish();
    }

    public final void loadShopInfo() {
        // GET on the shop-info URL with expand=telnevik_shop, tagged with this activity like the
        // phone-binding request.
        GetRequest.Builder query = HttpClient.get(ApiUrls.SHOP_INFO);
        query.param("expand", "telnevik_shop");

        GetRequest.Builder request = query;
        request.tag(this);

        request.execute(new HttpCallback<ShopInfo>(this) {
            @Override
            public void onResponse(HttpResponse<ShopInfo, String> response) {
                // Outcomes: data is saved only when the response succeeds with non-null data whose
                // status passes checkShopStatus. Null data or a 404 shows the not-found dialog,
                // and any other failure is handled below.
                if (response.isSuccess()) {
                    ShopInfo info = response.getData();
                    if (info == null) {
                        launcherView.showDialog(R.string.title_dialog, R.string.telnevik_main_store_info_not_found,
                                which -> logout());
                    } else {
                        if (checkShopStatus(info)) {
                            ShopInfoManager.getInstance().saveShopInfo(info);
                            // A push message carried in the launch intent is handled only after
                            // the shop has been verified and saved.
                            PushMessageHandler.handleMessage(getIntent(), LauncherActivity.this);
                        }
                    }
                } else {
                    if (response.getCode() == 404) {
                        launcherView.showDialog(R.string.title_dialog,
                                R.string.telnevik_main_store_info_not_found,
                                which -> logout());
                    } else {
                        // If shop info is already cached the app can keep running, so the error is
                        // only a toast. Otherwise a blocking dialog offers retry, which calls
                        // loadShopInfo again, or cancel, which logs out.
                        if (ShopInfoManager.getInstance().getShopInfo() != null) {
                            launcherView.showToast(response.getMessage());
                        } else {
                            AlertDialog.newBuilder(LauncherActivity.this)
                                    .setCancelable(false)
                                    .setTitle(R.string.title_dialog)
                                    .setMessage(response.getMessage())
                                    .setPositiveButton(R.string.retry, (dialog, which) -> loadShopInfo())
                                    .setNegativeButton(R.string.cancel, (dialog, which) -> logout())
                                    .show();
                        }
                    }
                }
            }
        });
    }

    public final boolean checkShopStatus(ShopInfo info) {
        // Only status 10 passes. Status 0 and status 20 each get their own message, and any other
        // value, for example 30, falls to default and gets the closed message. Every failing case
        // logs out through its dialog callback and returns false.
        switch (info.getStatus()) {
            case 0:
                launcherView.showDialog(R.string.title_dialog, R.string.telnevik_main_store_info_not_verify,
                        which -> logout());
                return false;
            case 20:
                launcherView.showDialog(R.string.title_dialog, R.string.telnevik_main_store_info_verify_failed,
                        which -> logout());
                return false;
            case 10:
                return true;
            default:
                launcherView.showDialog(R.string.title_dialog, R.string.telnevik_main_store_info_close,
                        which -> logout());
                return false;
        }
    }

    public final void logout() {
        // The user id is read before the token is cleared so the posted event can carry the
        // previous user; a token must still be stored at this point.
        String previousUserId = AppPreferences.getInstance().getUserToken().getUserId();
        ShopInfoManager.getInstance().saveShopInfo(null);
        AppPreferences.getInstance().setUserToken(null);
        ARouter.getInstance().build("/telnevik/splash/wel").navigation();
        // 发送登出消息
        EventBus.getDefault().post(new ValueHolder(previousUserId));
    }

    public final void checkPhoneBinding() {
        GetRequest.Builder request = HttpClient.get(UrlHelper.userBaseUrl);
        request.tag(this);
        request.execute(new HttpCallback<UserBase>(this) {
            @Override
            public void onResponse(HttpResponse<UserBase, String> response) {
                // Navigates only when the request succeeds with data and the mobile number is null
                // or empty. It starts the bind screen with request code 1, whose result
                // onActivityResult handles.
                if (response.isSuccess() && response.getData() != null
                        && TextUtils.isEmpty(response.getData().getMobile())) {
                    ARouter.getInstance().build("/telnevik/user/phone/bind").navigation(LauncherActivity.this, 1);
                }
            }
        });
    }
}
