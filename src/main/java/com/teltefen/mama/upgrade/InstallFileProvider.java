/*
 * FileProvider subclass whose authority is the app package name plus ".apk.install", used to build
 * content URIs for downloaded files.
 */
package com.teltefen.mama.upgrade;

import android.content.Context;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public class InstallFileProvider extends FileProvider {
    public static String getInstallAuthority(Context context) {
        return context.getPackageName() + ".apk.install";
    }

    public static Uri getInstallUri(Context context, File file) {
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for this authority.
        return getUriForFile(context, getInstallAuthority(context), file);
    }
}
