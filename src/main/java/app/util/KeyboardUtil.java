/*
 * Helpers for the soft keyboard, plus package lookup, clipboard copy and manifest meta-data reads.
 * Each looks up the system service it needs on every call and holds no state.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /**
     * Hiding needs a window token, so nothing happens when no view in the activity has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Focus is requested first because the input method shows only for the focused view.
     * SHOW_IMPLICIT marks the request as not explicitly asked for by the user.
     */
    public static void showKeyboard(View view) {
        view.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) view.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputManager =
                    (InputMethodManager) view.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * From API 24 the newer flag is used, and older releases use the deprecated one. Both also
     * match packages uninstalled with their data kept. An unknown package gives null.
     */
    public static PackageInfo getPackageInfo(PackageManager pm, String packageName) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return pm.getPackageInfo(packageName, PackageManager.MATCH_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        } else {
            try {
                return pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    public static void copyToClipboard(Context context, CharSequence text) {
        ClipboardManager manager =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The text serves as both the clip label and its content.
        manager.setPrimaryClip(ClipData.newPlainText(text, text));
    }


    /** The application's manifest meta-data value under the key, or null. */
    public static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Non-string values such as numbers or booleans come back through toString. A missing
            // meta-data bundle or key gives null.
            Object value = info.metaData == null ? null : info.metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
