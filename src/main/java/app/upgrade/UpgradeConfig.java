package app.upgrade;

import app.net.ApiConfig;

/**
 * {@code Config} for upgrade.
 */
public class UpgradeConfig extends ApiConfig {
    /**
     * Get the latest version information.
     */
    public static final String LATEST_VERSION_URL = BASE_URL +
            "/v1/base/android/app/mamab/version/latest";
}
