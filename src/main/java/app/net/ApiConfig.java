package app.net;

/**
 * Base of the API addresses built by string (UrlHelper, UpgradeConfig, UploadConfig, ...). Empty:
 * the addresses are relative and HttpKit resolves them against the configured base URL
 * (app.core.net.api.host.Hosts.baseUrl), like d.j.model.ApiUrls.
 */
public class ApiConfig {

    public static final String BASE_URL = "";

    /** Type of one order (main app push messages): GET ORDER_TYPE_URL/{id}?fields=type. */
    public static final String ORDER_TYPE_URL = BASE_URL + "/api/order/type";
}
