package app.upload;

import android.net.InetAddresses;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * As on a device, only a literal address is numeric. Robolectric's libcore answers by resolving
 * the name, so "localhost" (the stand-in storage's endpoint) would count as an IP address and the
 * OSS SDK would ask for a configured Host header.
 */
@Implements(value = InetAddresses.class, minSdk = 29)
public class ShadowInetAddresses {

    @Implementation
    public static boolean isNumericAddress(String address) {
        return address.matches("[0-9.]+") || address.contains(":");
    }
}
