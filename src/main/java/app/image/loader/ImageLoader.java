/*
 * Loads a batch of images into their ImageViews, each from a URL or a drawable resource, and
 * reports once when every item has finished. URL items download through Glide and complete later;
 * resource items decode at once on the calling thread. Each completion marks its item and calls
 * notifyIfFinished, which scans the whole list under the loader's lock. The callback fires with
 * whether every item succeeded, then is dropped.
 */
package app.image.loader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.util.List;

/**
 * 批量加载图片，全部完成后回调
 * <p>
 * 支持多种类型路径加载：resource, url
 */
public class ImageLoader {

    public Context context;
    public List<ImageItem> items;
    public FinishCallback callback;

    public interface FinishCallback {
        void onFinished(boolean allSucceeded);
    }

    /**
     * One image request; the loader sets loaded and succeeded, and notifyIfFinished reads them.
     */
    public static class ImageItem {

        static final int URL = 0;
        static final int RESOURCE = 1;

        /**
         * Chooses the load path: URL or RESOURCE. The constructor always sets URL, and resId is
         * read only for RESOURCE.
         */
        public int state;

        // with different type
        public int resId;
        public String url;

        public final ImageView view;
        public boolean loaded;
        public boolean succeeded;

        public ImageItem(String url, ImageView view) {
            this.url = url;
            this.view = view;
            this.state = URL;
        }
    }

    public ImageLoader(Context context, List<ImageItem> items, FinishCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /**
     * load all with different type: url, resource
     */
    public void loadAll() {
        // Asynchronous completions call notifyIfFinished under this same lock, so they wait until
        // every load has been started. Resource loads finish synchronously and notify from inside,
        // which the reentrant lock allows. An empty list is checked once after the loop, so
        // onFinished is still invoked.
        synchronized (this) {
            for (ImageItem item : items) {
                if (item.state == ImageItem.URL) {
                    loadImage(item);
                } else if (item.state == ImageItem.RESOURCE) {
                    loadResource(item);
                }
            }
            if (items.isEmpty()) {
                notifyIfFinished();
            }
        }
    }

    /**
     * 加载资源图片
     */
    public final void loadResource(ImageItem item) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), item.resId);
        item.view.setImageBitmap(bitmap);
        item.loaded = true;
        item.succeeded = true;
        notifyIfFinished();
    }

    /**
     * 下载url对应的图片文件并显示
     */
    public final void loadImage(ImageItem item) {
        // downloadOnly gives a cached file, which is decoded here and not through Glide's own
        // decoding.
        Glide.with(context)
                .load(item.url)
                .downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File file, GlideAnimation<? super File> transition) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                        item.view.setImageBitmap(bitmap);
                        item.loaded = true;
                        item.succeeded = true;
                        onItemDone();
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failure still counts as loaded, so one bad URL cannot keep the batch
                        // from finishing; it only makes allSucceeded false.
                        item.loaded = true;
                        item.succeeded = false;
                        onItemDone();
                    }
                });
    }

    private void onItemDone() {
        notifyIfFinished();
    }

    /**
     * Stops at the first unloaded item. For example, with items [loaded ok, loaded failed,
     * pending] nothing fires; once the third loads, the callback gets false.
     */
    public final void notifyIfFinished() {
        synchronized (this) {
            boolean finished = true;
            boolean allSucceeded = true;
            for (ImageItem item : items) {
                if (item.loaded) {
                    if (!item.succeeded) {
                        allSucceeded = false;
                    }
                } else {
                    finished = false;
                    break;
                }
            }
            if (finished && callback != null) {
                callback.onFinished(allSucceeded);
                // Cleared after the first call, so later completions arriving under the lock
                // cannot report again.
                callback = null;
            }
        }
    }

}
