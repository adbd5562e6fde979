package fund.test;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$fundtest;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;
import store.test.StoreScreens;

/**
 * What the course-fund part's screen tests share: the stand-in backend with the owner signed in,
 * and the part's routes (the given "telnevik" table is not in the build yet). Opening screens,
 * clicks and dialogs go through gift.test.GiftScreens.
 */
public final class FundScreens {

    private FundScreens() {
    }

    public static Backend start() throws Exception {
        Backend backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        loadRoutes();
        return backend;
    }

    @SuppressWarnings("unchecked")
    static void loadRoutes() throws ReflectiveOperationException {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        new ARouter$$Group$$fundtest().loadInto((Map<String, RouteMeta>) routes.get(null));
    }
}
