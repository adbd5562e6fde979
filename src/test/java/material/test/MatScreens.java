package material.test;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$mattest;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;
import gift.test.GiftScreens;


/**
 * What the material and statistics screen tests share: the stand-in backend with the owner signed
 * in and the screens' routes (the given "telnevik" table is not in the build yet); opening and
 * clicking go through GiftScreens.
 */
public final class MatScreens {

    private MatScreens() {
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
        new ARouter$$Group$$mattest().loadInto((Map<String, RouteMeta>) routes.get(null));
    }

    /** The texts of the view and its children, in order. */
    public static String texts(android.view.View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof android.widget.TextView) out.append(((android.widget.TextView) view).getText()).append('|');
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

}
