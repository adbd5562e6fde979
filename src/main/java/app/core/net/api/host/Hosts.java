package app.core.net.api.host;

/**
 * Addresses of the shop backend. They are settings: the system properties {@code app.baseUrl},
 * {@code app.baseUrlMtop} and {@code app.webUrl} override them; by default they point at the
 * stand-in backend on this machine (see README, "Network").
 */
public class Hosts {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8360";

    /** Base of the API calls (ApiUrls paths are relative to it). */
    public static String baseUrl = System.getProperty("app.baseUrl", DEFAULT_BASE_URL);

    /** Second API base, used for absolute addresses that start with it. */
    public static String baseUrlMtop = System.getProperty("app.baseUrlMtop", baseUrl + "/mtop");

    /** Base of the web pages the app opens or shares (previews, share links). */
    public static String webUrl = System.getProperty("app.webUrl", baseUrl + "/h5");
}
