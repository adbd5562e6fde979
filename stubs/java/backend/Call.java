package backend;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in shop backend (not the real service): one incoming call as a handler sees it: verb,
 * path, the parameters (query and form merged), the path variables, the signed-in account
 * (null on open endpoints) and the data store.
 */
public class Call {

    public final String method;
    public final String path;
    public final Map<String, String> params;
    public final Map<String, String> pathVars = new LinkedHashMap<>();
    public final JSONObject account;
    public final Store store;

    public Call(String method, String path, Map<String, String> params, JSONObject account, Store store) {
        this.method = method;
        this.path = path;
        this.params = params;
        this.account = account;
        this.store = store;
    }

    public String param(String key) {
        String value = params.get(key);
        return value != null ? value : pathVars.get(key);
    }

    public int intParam(String key, int defaultValue) {
        String value = param(key);
        try {
            return value == null || value.isEmpty() ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    /** The id of the addressed item: path variable {id}, else parameter "id". */
    public String id() {
        String id = pathVars.get("id");
        return id != null ? id : params.get("id");
    }
}
