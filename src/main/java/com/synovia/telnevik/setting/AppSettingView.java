/*
 * Shows the settings layout and turns row clicks and dialog answers into calls on getPresenter().
 * Those calls use the SettingView callbacks that AppSettingActivity implements. Although it
 * extends SettingPresenter, it plays the view role: the activity pushes data in through the show
 * methods, and clicks go back out to the activity. The fields are filled by
 * AppSettingView_ViewBinding. The constructor reads mViewModifyPassword and mTvUmeng right after
 * super, so these two must already be bound by then.
 */
package com.synovia.telnevik.setting;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.synovia.telnevik.store.entity.TelnevikShopInfo;
import com.synovia.telnevik.store.entity.ShopInfo;
import com.synovia.widget.Label;
import com.calderio.mother.manager.R;

import app.config.AppPreferences;
import app.analytics.AnalyticsHelper;
import app.mvp.BasePresenter.OnDialogClickListener;
import d.j.g.settings.SettingPresenter;
import d.j.g.settings.SettingView;
import app.util.DateUtils;
import app.util.KeyboardUtil;
import app.util.MultiClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * <p>页面View.</p>
 */
public class AppSettingView extends SettingPresenter {

    /**
     * AppSettingView_ViewBinding assigns these views from the layout, and its unbind sets them
     * back to null.
     */
    public TextView mTvPhone;
    public TextView mTvVersion;
    public TextView mTvCacheSize;
    public View mBtnLogout;

    public ImageView mIvStoreAvatar;
    public TextView mTvStoreName;
    public View mViewModifyPassword;
    public TextView mTvModifyPassword;
    public Label mLabelStoreType;
    public TextView mTvStoreValidDate;

    public TextView mTvUmeng;

    public AppSettingView(Activity activity, SettingView view) {
        super(activity, view);

        // Sub users get no modify-password row. GONE also frees the row's space in the layout.
        boolean isSubUser = AppPreferences.getInstance().isSubUser();
        mViewModifyPassword.setVisibility(isSubUser ? View.GONE : View.VISIBLE);

        // On a multi-click, the label's text is replaced with the device info from
        // AnalyticsHelper. Only then does the label gain a long-click action.
        mTvUmeng.setOnClickListener(new MultiClickListener(10) {
            @Override
            public void onMultiClick(View v, int count) {
                String deviceInfo = AnalyticsHelper.getDeviceInfo(getContext());
                mTvUmeng.setText(deviceInfo);

                // The long-click copy is set up inside onMultiClick, so it works only after the
                // info is shown. Each later multi-click replaces it with a listener holding the
                // freshly read info.
                mTvUmeng.setOnLongClickListener(clicked -> {
                    KeyboardUtil.copyToClipboard(getContext(), deviceInfo);
                    showToast(R.string.telnevik_copy_success);
                    return true;
                });
            }
        });
    }

    @Override
    public void showShopInfo(ShopInfo shopInfo) {
        TelnevikShopInfo telnevikShopInfo = shopInfo.getTelnevikShopInfo();
        // Without telnevik shop info nothing is updated, and the views keep their current content.
        if (telnevikShopInfo == null) {
            return;
        }

        // The same default drawable shows while the banner loads and if loading fails. dontAnimate
        // keeps the image from fading in.
        DrawableRequestBuilder request = Glide.with(getContext()).load(telnevikShopInfo.getBanner());
        request.error(R.drawable.default_failed_avatar);
        request.placeholder(R.drawable.default_failed_avatar);
        request.dontAnimate();
        request.into(mIvStoreAvatar);

        mTvStoreName.setText(telnevikShopInfo.getShopName());

        // Only an isPartner value of 1 gets the pink gradient and the formal-version text. Any
        // other value, 0 included, gets blue and the test-version text.
        if (shopInfo.getIsPartner() == 1) {
            mLabelStoreType.applyGradientRes(R.color.telnevik_label_start_pink, R.color.telnevik_label_end_pink);
            mLabelStoreType.setText(R.string.telnevik_store_formal_version);
        } else {
            mLabelStoreType.applyGradientRes(R.color.telnevik_label_start_blue, R.color.telnevik_label_end_blue);
            mLabelStoreType.setText(R.string.telnevik_store_test_version);
        }

        // Status 0 shows the stopped text, and status 1 depends on the use status. Any other
        // status, or an unlisted use status, leaves the date text as it was.
        switch (telnevikShopInfo.getStatus()) {
            case 0:
                mTvStoreValidDate.setText(R.string.telnevik_store_date_stop);
                break;
            case 1:
                switch (telnevikShopInfo.getUseStatus()) {
                    case 0:
                        // Use status 0 sets empty text, so no earlier date stays visible.
                        mTvStoreValidDate.setText("");
                        break;
                    case 1:
                        mTvStoreValidDate.setText(R.string.telnevik_store_date_using);
                        break;
                    case 2:
                        // The end time is in seconds and is multiplied into milliseconds. The
                        // 1000L keeps the product in long even if getEndTime returns an int, so
                        // 1700000000 becomes 1700000000000 instead of overflowing.
                        mTvStoreValidDate.setText(getString(R.string.telnevik_store_date_due_format,
                                DateUtils.format(telnevikShopInfo.getEndTime() * 1000L, "yyyy.MM.dd")));
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showCacheSize(String size) {
        // The activity sets this both from the size calculation and to "0K" after clearing.
        mTvCacheSize.setText(size);
    }

    @Override
    public void showAppVersion(String version) {
        // The activity passes the phone text here, so it is written into the phone label.
        mTvPhone.setText(version);
    }

    @Override
    public void showUserName(String name) {
        // name arrives already formatted, for example "V4.4.40", and is placed into the version
        // hint string.
        mTvVersion.setText(getString(R.string.telnevik_setting_version_hint, name));
    }

    public void onViewClick(View view) {
        // Each row id maps to the activity callback shown. The activity's implementation decides
        // what happens, not the callback's name. For example, the version row checks for an
        // upgrade and the feedback row calls showVersion.
        switch (view.getId()) {
            case R.id.layout_cache:
                // The cache row first asks for confirmation. Only the positive answer reaches the
                // activity.
                showCacheClearDialog();
                break;

            case R.id.layout_version:
                getPresenter().showCacheCleared();
                break;

            case R.id.layout_phone:
                getPresenter().dismissDialog();
                break;

            case R.id.layout_store_info:
                getPresenter().showServicePhone();
                break;

            case R.id.layout_store_code:
                getPresenter().showUserInfo();
                break;

            case R.id.layout_store_modify_password:
                getPresenter().showFeedbackEntry();
                break;

            case R.id.layout_feedback:
                getPresenter().showVersion();
                break;

            case R.id.btn_logout:
                // Logout also asks for confirmation before the activity clears the session.
                showLogoutDialog();
                break;

            default:
                break;
        }
    }

    /**
     * <p>缓存清理提示框.</p>
     */
    public final void showCacheClearDialog() {
        // The positive answer calls hideLoading, which the activity uses to start cache clearing
        // and reset the size label. The negative answer does nothing.
        showConfirmDialog(R.string.title_dialog, R.string.telnevik_setting_cache_operate_warn,
                new OnDialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().hideLoading();
                    }
                }, new OnDialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Do None.
                    }
                });
    }

    /**
     * <p>注销提示框.</p>
     */
    public final void showLogoutDialog() {
        // The positive answer calls showLoading, which the activity uses to clear the token and
        // shop info and go to the splash screen.
        showConfirmDialog(R.string.title_dialog, R.string.telnevik_setting_logout_hint,
                new OnDialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        getPresenter().showLoading();
                    }
                }, new OnDialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        // Do None.
                    }
                });
    }

}
