/*
 * Screen-side contract the presenter drives: toasts, the version dialog with its action listener,
 * download progress and errors, and installing the finished APK.
 */
package app.upgrade;

import com.synovia.upgrade.UpgradeInfo;

/**
 * {@link View} for upgrade.
 */

public interface UpgradeView {

    void showToast(int message);

    void showToastText(String message);

    void showUpgradeDialog(UpgradeInfo upgradeInfo, UpgradeActionListener listener);

    void showInstallDialog(String apkPath);

    void updateProgress(int progress, String speed);

    void showDownloadError();
}
