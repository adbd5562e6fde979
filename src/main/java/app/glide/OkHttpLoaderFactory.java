/*
 * Registers a Glide loader that fetches GlideUrl models through OkHttpStreamFetcher. Glide calls
 * build to get the loader, and the loader makes a new fetcher for each request.
 */
package app.glide;

import android.content.Context;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.StreamModelLoader;

import java.io.InputStream;

public class OkHttpLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    @Override
    public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory multiFactory) {
        return new DataFetcherFactory();
    }

    /**
     * Does nothing because the factory holds no resources.
     */
    @Override
    public void teardown() {

    }

    public static class DataFetcherFactory implements StreamModelLoader<GlideUrl> {
        @Override
        public DataFetcher<InputStream> getResourceFetcher(GlideUrl model, int width, int height) {
            return new OkHttpStreamFetcher(model);
        }
    }
}
