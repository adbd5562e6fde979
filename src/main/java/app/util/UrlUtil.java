/*
 * URL-encodes and URL-decodes text with a named charset.
 */
package app.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

import d.j.log.Logger2;

public class UrlUtil {

    /**
     * Here and in encode, an unsupported charset name is logged, and the input comes back
     * unchanged instead of throwing.
     */
    public static String decode(String encodedText, String encodeType) {
        try {
            return URLDecoder.decode(encodedText, encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger2.logWarningThrowable(e);
            return encodedText;
        }
    }

    public static String encode(String plainText, String encodeType) {
        try {
            return URLEncoder.encode(plainText, encodeType);
        } catch (UnsupportedEncodingException e) {
            Logger2.logWarningThrowable(e);
            return plainText;
        }
    }

}
