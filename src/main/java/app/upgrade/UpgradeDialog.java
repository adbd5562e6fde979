/*
 * Android dialog implementing UpgradeView that takes the user through one upgrade: it shows
 * version name, size and notes, then swaps its button set as the download starts, fails or
 * finishes. Clicks go to the UpgradeActionListener passed to showUpgradeDialog, so that method
 * must run before any button is pressed and before showInstallDialog or showDownloadError, which
 * also read the stored UpgradeInfo. A force value of 1 keeps cancel hidden, and background appears
 * only when force is 0. Installing first checks the unknown-sources permission on Android 8 and
 * later, then starts the system package installer.
 */
package app.upgrade;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.calderio.mother.manager.R;
import com.synovia.upgrade.UpgradeInfo;

import app.util.NumberUtil;
import app.util.ScreenUtil;
import com.teltefen.mama.upgrade.InstallFileProvider;
import com.yanzhenjie.alertdialog.AlertDialog;

import java.io.File;
import java.util.Locale;

public class UpgradeDialog implements UpgradeView, View.OnClickListener {

    public UpgradeInfo upgradeInfo;
    public Context context;
    public Dialog dialog;

    public TextView versionNameView;
    public TextView versionSizeView;
    public TextView contentView;

    public ProgressBar progressBar;
    public TextView progressText;
    public TextView speedView;

    public TextView errorView;
    public Button cancelButton;
    public Button backgroundButton;
    public Button upgradeButton;
    public Button retryButton;
    public Button installButton;

    public UpgradeActionListener listener;
    public String apkPath;

    /**
     * Builds and wires the whole view once; because the dialog can't be cancelled by back or by
     * outside touches, only its buttons close it.
     */
    public UpgradeDialog(Context context) {
        this.context = context;

        dialog = new Dialog(this.context, R.style.Upgrade_DialogStyle);
        dialog.setContentView(R.layout.upgrade_dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 85% of ScreenUtil.screenWidth, for example 1080 px gives 918 px, truncated by
        // the int cast.
        lp.width = (int) (ScreenUtil.screenWidth * 0.85);
        dialogWindow.setAttributes(lp);

        versionNameView = dialog.findViewById(R.id.tv_version_name);
        versionSizeView = dialog.findViewById(R.id.tv_version_size);
        contentView = dialog.findViewById(R.id.tv_version_content);
        // Long release notes are capped at 160 dp and scroll inside the text view, so the dialog
        // does not grow past the screen.
        contentView.setMaxHeight(ScreenUtil.dpToPx(160f));
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());

        progressBar = dialog.findViewById(R.id.progress_bar);
        progressText = dialog.findViewById(R.id.tv_progress);
        speedView = dialog.findViewById(R.id.tv_speed);

        errorView = dialog.findViewById(R.id.tv_download_error);
        cancelButton = dialog.findViewById(R.id.btn_cancel);
        backgroundButton = dialog.findViewById(R.id.btn_background);
        retryButton = dialog.findViewById(R.id.btn_retry);
        upgradeButton = dialog.findViewById(R.id.btn_upgrade);
        installButton = dialog.findViewById(R.id.btn_install);

        // All five buttons share onClick, which dispatches on the view id.
        cancelButton.setOnClickListener(this);
        backgroundButton.setOnClickListener(this);
        upgradeButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
        installButton.setOnClickListener(this);
    }

    @Override
    public void showToast(int message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToastText(String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showUpgradeDialog(UpgradeInfo upgradeInfo, UpgradeActionListener listener) {
        // Both fields are stored first because showVersionInfo reads upgradeInfo, and onClick and
        // startDownload call listener.
        this.upgradeInfo = upgradeInfo;
        this.listener = listener;
        showVersionInfo();
        showDialog();
    }

    @Override
    public void showInstallDialog(String apkPath) {
        this.apkPath = apkPath;
        // apkPath must be set before installApk reads it; the install button stays visible
        // afterwards so the user can launch the installer again, for example after granting
        // permission.
        installApk();
        cancelButton.setVisibility(upgradeInfo.getForce() == 1 ? View.GONE : View.VISIBLE);
        backgroundButton.setVisibility(View.GONE);
        installButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateProgress(int progress, String speed) {
        progressBar.setProgress(progress);
        // Formats 42 as "42%"; the %% emits the literal percent sign.
        progressText.setText(String.format(Locale.getDefault(), "%1$d%%", progress));
        speedView.setText(speed);
    }

    @Override
    public void showDownloadError() {
        errorView.setVisibility(View.VISIBLE);
        // Retry reruns startDownload; a forced upgrade still offers no cancel.
        cancelButton.setVisibility(upgradeInfo.getForce() == 1 ? View.GONE : View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
    }

    /**
     * Resets every widget to the initial offer state, so a reused dialog does not keep the error
     * text or the retry and install buttons from an earlier run.
     */
    public final void showVersionInfo() {
        versionNameView.setText(context.getString(R.string.upgrade_action_version_name,
                upgradeInfo.getVersionName()));
        // Length is divided twice by 1024 in floating point, so 5242880 gives 5.0, which is then
        // passed to formatDecimal with 2 places.
        double toM = (double) upgradeInfo.getLength() / 1024 / 1024;
        String sizeText = context.getString(R.string.upgrade_action_version_size, NumberUtil
                .formatDecimal(toM, 2));
        versionSizeView.setText(sizeText);

        contentView.setText(upgradeInfo.getDesc());
        progressBar.setProgress(1);

        errorView.setVisibility(View.GONE);

        cancelButton.setVisibility(upgradeInfo.getForce() == 1 ? View.GONE : View.VISIBLE);
        backgroundButton.setVisibility(View.GONE);
        upgradeButton.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.GONE);
        installButton.setVisibility(View.GONE);
    }


    public void showDialog() {
        // Checking isShowing first means a second call on an open dialog does nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismissDialog() {
        // Dismissing only while showing makes repeated cancel or background clicks harmless.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel tells the listener and then closes; background closes the dialog without telling
        // the listener, so the manager's download keeps going; upgrade and retry both call
        // startDownload.
        int id = v.getId();
        if (id == R.id.btn_cancel) {
            listener.cancel();
            dismissDialog();
        } else if (id == R.id.btn_background) {
            dismissDialog();
        } else if (id == R.id.btn_upgrade) {
            startDownload();
        } else if (id == R.id.btn_retry) {
            startDownload();
        } else if (id == R.id.btn_install) {
            installApk();
        }
    }

    public final void startDownload() {
        // The listener is told first, then the buttons switch to the downloading set, where
        // background is the only button left and appears only when force is 0.
        listener.onInstall();

        errorView.setVisibility(View.GONE);

        cancelButton.setVisibility(View.GONE);
        upgradeButton.setVisibility(View.GONE);
        retryButton.setVisibility(View.GONE);

        backgroundButton.setVisibility(upgradeInfo.getForce() == 0 ? View.VISIBLE : View.GONE);
        installButton.setVisibility(View.GONE);
    }

    /**
     * When the install permission is missing, it shows the prompt and returns without installing,
     * so the user must press install again after granting; otherwise it passes apkPath to the
     * system installer.
     */
    public void installApk() {
        // Since Android 8 installing needs the user's leave; the dialog leads to that setting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                && !context.getPackageManager().canRequestPackageInstalls()) {
            // The positive button opens this package's unknown-sources settings screen; the
            // negative button only closes the prompt.
            AlertDialog.newBuilder(context)
                    .setCancelable(false)
                    .setTitle(R.string.upgrade_action_title)
                    .setMessage(R.string.upgrade_request_package_install)
                    .setPositiveButton(R.string.upgrade_install_setting, (dialog, which) -> {
                        Intent setting = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                                Uri.parse("package:" + context.getPackageName()));
                        setting.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(setting);
                    })
                    .setNegativeButton(R.string.upgrade_install_cancel, (dialog, which) -> {
                    })
                    .show();
            return;
        }
        File apkFile = new File(apkPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the installer, and the read grant lets the
        // installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? InstallFileProvider.getInstallUri(context, apkFile) : Uri.fromFile(apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        try {
            context.startActivity(intent);
            // This toast only means the installer activity was started, not that the install
            // completed.
            Toast.makeText(context, R.string.upgrade_install_succeed_tip, Toast.LENGTH_LONG).show();
        } catch (ActivityNotFoundException e) {
            // Raised when no app on the device handles the package-archive type.
            Toast.makeText(context, R.string.upgrade_install_failed_tip, Toast.LENGTH_LONG).show();
        }
    }
}
