package data.test;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$datatest;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;
import gift.test.GiftScreens;
import store.test.StoreScreens;

/**
 * What the activity-data part's screen tests share: the stand-in backend with the owner signed
 * in, the part's routes (the given "telnevik" table is not in the build yet); opening and
 * clicking go through GiftScreens.
 */
public final class DataScreens {

    private DataScreens() {
    }

    public static Backend start() throws Exception {
        Backend backend = GiftScreens.start();
        loadRoutes();
        return backend;
    }

    @SuppressWarnings("unchecked")
    static void loadRoutes() throws ReflectiveOperationException {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        new ARouter$$Group$$datatest().loadInto((Map<String, RouteMeta>) routes.get(null));
    }

    /** The list's rows, without its header and footer views. */
    public static int rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list instanceof com.yanzhenjie.recyclerview.SwipeRecyclerView
                ? ((com.yanzhenjie.recyclerview.SwipeRecyclerView) list).getOriginAdapter()
                : list instanceof com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
                ? ((com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView) list).getOriginAdapter()
                : list.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** Waits until the list shows at least the number of rows. */
    public static void waitForRows(RecyclerView list, int rows) {
        StoreScreens.idleUntil(() -> rows(list) >= rows);
    }
}
