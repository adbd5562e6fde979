package app.core.net.api.cache.disk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import base.kit.http.client.RawResponse;
import d.j.e.g.crypto.CryptoUtil;

/**
 * Keeps the body of each successful GET in a file of a folder, named by the MD5 of its address;
 * HttpKit answers from it when no network is available.
 */
public class DiskCacheStore {

    public static Builder newBuilder(File directory) {
        return new Builder(directory);
    }

    private final File directory;

    private DiskCacheStore(Builder builder) {
        this.directory = builder.directory;
    }

    private File fileOf(String key) {
        return new File(directory, CryptoUtil.md5(key));
    }

    public void put(String key, byte[] body) {
        if (!directory.exists() && !directory.mkdirs()) return;
        try (OutputStream out = new FileOutputStream(fileOf(key))) {
            out.write(body);
        } catch (IOException ignored) {
            // A cache that cannot be written is only a missed cache entry.
        }
    }

    /**
     * The kept body, or null when there is none.
     */
    public byte[] get(String key) {
        File file = fileOf(key);
        if (!file.isFile()) return null;
        try (InputStream in = new FileInputStream(file)) {
            return RawResponse.Body.read(in, null).bytes();
        } catch (IOException e) {
            return null;
        }
    }

    public void remove(String key) {
        fileOf(key).delete();
    }

    public static class Builder {
        private final File directory;

        private Builder(File directory) {
            this.directory = directory;
        }

        public DiskCacheStore build() {
            return new DiskCacheStore(this);
        }
    }
}
