package widget.common;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Toast;

/**
 * Toast 别名
 */

public class ToastUtils {

    /**
     * Toast
     *
     * @param activity activity
     * @param resId    string resId
     */
    public static void showToast(Activity activity, @StringRes int resId) {
        // Every overload shows the toast with LENGTH_LONG.
        Toast.makeText(activity, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Toast
     *
     * @param activity activity
     * @param text     text
     */
    public static void showToast(Activity activity, CharSequence text) {
        Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
    }

    /**
     * Toast
     *
     * @param fragment v4 fragment
     * @param resId    string resId
     */
    public static void showToast(Fragment fragment, @StringRes int resId) {
        // getActivity() returns null while the fragment is not attached, and makeText needs a
        // context, so call this only while attached.
        Toast.makeText(fragment.getActivity(), resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Toast
     *
     * @param fragment v4 fragment
     * @param text     text
     */
    public static void showToast(Fragment fragment, CharSequence text) {
        Toast.makeText(fragment.getActivity(), text, Toast.LENGTH_LONG).show();
    }

    /**
     * Toast
     *
     * @param view  view
     * @param resId string resId
     */
    public static void showToast(View view, @StringRes int resId) {
        // Uses the view's own context, so the view need not be attached to a window.
        Toast.makeText(view.getContext(), resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Toast
     *
     * @param context context
     * @param resId   string resId
     */
    public static void showToast(Context context, @StringRes int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    /**
     * Toast
     *
     * @param context context
     * @param text    text
     */
    public static void showToast(Context context, CharSequence text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

}
