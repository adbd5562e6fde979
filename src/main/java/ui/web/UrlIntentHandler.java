/*
 * Tries to open a URL in another app by parsing it as an intent URI. If no activity resolves and
 * the intent names a package, it opens an app-store search for that package. Otherwise it launches
 * a browsable copy of the intent with no component, unless the URL matches the pattern and no
 * activity filter declares both an authority and a path. The boolean result tells the caller
 * whether the URL was handed off.
 */
package ui.web;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import d.j.log.Logger2;

import java.net.URISyntaxException;
import java.util.List;
import java.util.regex.Pattern;

public class UrlIntentHandler {

    /**
     * Case-insensitive; matches http, https and file URLs, the inline, data, about and javascript
     * schemes, and any text with a colon that is later followed by an @.
     */
    public static final Pattern externalUrlPattern =
            Pattern.compile("(?i)((?:http|https|file):\\/\\/|(?:inline|data|about|javascript):|(?:.*:.*@))(.*)");

    public static boolean openUrl(Activity activity, String url) {
        Intent intent;
        try {
            intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
        } catch (URISyntaxException e) {
            return false;
        }

        if (activity.getPackageManager().resolveActivity(intent, 0) == null) {
            String packageName = intent.getPackage();

            if (TextUtils.isEmpty(packageName)) {
                return false;
            }

            /* Not installed, open market */
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://search?q=pname:" + packageName));
            marketIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            try {
                activity.startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                Logger2.logWarningThrowable(e);
                return false;
            }
            return true;
        }

        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setComponent(null);
        intent.setSelector(null);
        intent.putExtra(activity.getPackageName() + ".Origin", 1);

        // For a URL that matches the pattern, hand-off needs an activity whose filter declares
        // both a data authority and a data path; otherwise false keeps the URL in the WebView.
        if (externalUrlPattern.matcher(url).matches() && !hasBrowsableActivity(activity, intent)) {
            return false;
        }

        try {
            // startActivityIfNeeded returns false when this activity is itself the best match, and
            // that also leads to false here.
            if (activity.startActivityIfNeeded(intent, -1)) {
                return true;
            }
        } catch (ActivityNotFoundException e) {
            Logger2.logWarningThrowable(e);
        }

        return false;
    }

    public static boolean hasBrowsableActivity(Context context, Intent intent) {
        PackageManager pm = context.getPackageManager();

        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(
                intent,
                PackageManager.GET_RESOLVED_FILTER);

        if (resolveInfos == null || resolveInfos.isEmpty()) {
            return false;
        }

        for (ResolveInfo r : resolveInfos) {
            IntentFilter filter = r.filter;

            // Filters with no data authorities or no data paths are skipped; for example, a filter
            // with only scheme https and host example.com has no path and does not count.
            if (filter == null
                    || filter.countDataAuthorities() == 0
                    || filter.countDataPaths() == 0) {
                continue;
            }

            return true;
        }

        return false;
    }
}
