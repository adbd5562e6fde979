/*
 * Glide data fetcher that downloads an image over the app's shared OkHttp client. Glide calls
 * loadData on a background thread, then cleanup once it is done, and it may call cancel from
 * another thread. The call and the response body are kept in fields so cleanup and cancel can
 * close or abort them after loadData returns.
 */
package app.glide;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;
import com.synovia.base.App;

import d.j.log.Logger2;
import app.net.http.HttpHeaderUtil;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import java.io.InputStream;
import java.util.Locale;

public class OkHttpStreamFetcher implements DataFetcher<InputStream> {
    public final GlideUrl model;
    public Call call;
    public ResponseBody responseBody;

    public OkHttpStreamFetcher(GlideUrl model) {
        this.model = model;
    }

    @Override
    public void cancel() {
        // Only a call that has started and not yet been cancelled is cancelled, and the field is
        // then cleared so a second cancel does nothing.
        if (call != null && call.isExecuted() && !call.isCanceled()) {
            call.cancel();
            call = null;
        }
    }

    @Override
    public String getId() {
        // Glide's cache key for the URL doubles as the fetcher id.
        return model.getCacheKey();
    }

    @Override
    public InputStream loadData(Priority priority) throws Exception {
        Request.Builder requestBuilder = new Request.Builder();

        // Set the URL.
        requestBuilder.url(model.toStringUrl());

        requestBuilder.addHeader("Accept", "*/*");
        requestBuilder.addHeader("Accept-Encoding", "gzip, deflate");
        requestBuilder.addHeader("User-Agent", HttpHeaderUtil.getUserAgent());
        requestBuilder.addHeader("Connection", "keep-alive");

        // Build the request and execute it.
        Request request = requestBuilder.build();

        call = App.get().getOkHttpClient().newCall(request);
        // Blocks until the response headers arrive; network failures come out as exceptions to
        // Glide.
        Response response = call.execute();
        // On a non-2xx status the body is closed right away and null is returned, so no connection
        // is left open and cleanup has nothing to close.
        if (!response.isSuccessful()) {
            Logger2.logVerbose(String.format(Locale.getDefault(), "Glide error, code: %1$d, url: %2$s",
                    response.code(), model.toStringUrl()));
            if (response.body() != null) {
                response.body().close();
            }
            return null;
        }

        responseBody = response.body();
        if (responseBody != null) {
            long contentLength = responseBody.contentLength();
            // The content length, -1 when unknown, lets Glide check whether the stream ended
            // early.
            return ContentLengthInputStream.obtain(responseBody.byteStream(), contentLength);
        }
        return null;
    }

    @Override
    public void cleanup() {
        // Closes the body before cancelling, because closing it releases the connection that
        // loadData left open for the returned stream.
        if (responseBody != null) {
            try {
                responseBody.close();
            } catch (Exception e) {
                // Ignored.
            }
            responseBody = null;
        }
        cancel();
    }
}
