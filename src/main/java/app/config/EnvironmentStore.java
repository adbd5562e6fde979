/*
 * Keeps the chosen HTTP environment name as plain text in a file in the app cache directory, so it
 * lasts across launches without depending on SharedPreferences. Reading falls back to "release"
 * when the file is absent or unreadable, which includes after Android clears the cache directory.
 */
package app.config;

import android.content.Context;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

public class EnvironmentStore {
    public Context context;
    private final static String ENVIRONMENT_FILE_NAME = "__telnevik_http_environment___";

    public EnvironmentStore(Context context) {
        this.context = context;
    }

    /**
     * A directory at the file's path is removed first so the write can go to a regular file.
     * Errors at each step are only printed, so a failed save leaves the old or default value in
     * effect.
     */
    public void saveEnvironment(String environment) {
        File dir = context.getCacheDir();
        File file = new File(dir, ENVIRONMENT_FILE_NAME);
        if (file.isDirectory()) {
            try {
                FileUtils.deleteDirectory(file);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            FileUtils.writeStringToFile(file, environment, Charset.defaultCharset());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String loadEnvironment() {
        File dir = context.getCacheDir();
        final String defaultEnvironment = "release";
        File file = new File(dir, ENVIRONMENT_FILE_NAME);
        if (!file.exists()) {
            return defaultEnvironment;
        }
        try {
            // The contents are returned exactly as stored, so a trailing newline or space would
            // make callers' "release"/"beta" comparisons fall to their default branch.
            return FileUtils.readFileToString(file, Charset.defaultCharset());
        } catch (IOException e) {
            return defaultEnvironment;
        }
    }
}
