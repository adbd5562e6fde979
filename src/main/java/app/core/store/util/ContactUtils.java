/*
 * Opens the phone dialer with the fixed service number filled in; ACTION_DIAL does not place the
 * call itself.
 */
package app.core.store.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * 联系客服：打开拨号界面并填入客服电话（与设置页、登录页的客服电话相同）。
 */
public class ContactUtils {

    public static final String SERVICE_PHONE = "400-000-0000";

    public static void contactCustomer(Context context) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + SERVICE_PHONE));
        // NEW_TASK lets a non-Activity context start the dialer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
