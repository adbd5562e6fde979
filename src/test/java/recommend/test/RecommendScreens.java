package recommend.test;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.routes.ARouter$$Group$$recommendtest;

import java.lang.reflect.Field;
import java.util.Map;

import backend.Backend;
import store.test.StoreScreens;

/**
 * What the recommend screens' tests share: the stand-in backend with the owner signed in and the
 * recommend routes (the given "telnevik" table is not in the build yet). Opening screens, taps and
 * dialogs go through gift.test.GiftScreens.
 */
public final class RecommendScreens {

    private RecommendScreens() {
    }

    public static Backend start() throws Exception {
        Backend backend = StoreScreens.start();
        StoreScreens.signIn("owner");
        loadRoutes();
        return backend;
    }

    /**
     * The view a user taps for the id: a badge (q.rorbin.badgeview) wraps its view in a container
     * that takes the view's id, so the tap lands on the wrapped view.
     */
    public static android.view.View tapTarget(android.app.Activity activity, int id) {
        android.view.View view = activity.findViewById(id);
        if (view instanceof android.view.ViewGroup && view.getClass().getName().startsWith("q.rorbin.badgeview.")) {
            return ((android.view.ViewGroup) view).getChildAt(0);
        }
        return view;
    }

    /** 推荐有礼 from the telnevik home's campaign tab. */
    public static com.synovia.telnevik.recommend.RMainActivity mainFromHome(Backend backend) {
        return gift.test.GiftScreens.tapOpens(gift.test.GiftScreens.campaignTab(backend).findViewById(com.calderio.mother.manager.R.id.view_award),
                com.synovia.telnevik.recommend.RMainActivity.class);
    }

    /** Its 推荐员管理. */
    public static com.synovia.telnevik.recommend.recommender.ManagerActivity managerFromHome(Backend backend) {
        return gift.test.GiftScreens.tapOpens(tapTarget(mainFromHome(backend), com.calderio.mother.manager.R.id.view_manager_recommender),
                com.synovia.telnevik.recommend.recommender.ManagerActivity.class);
    }

    @SuppressWarnings("unchecked")
    static void loadRoutes() throws ReflectiveOperationException {
        Field routes = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredField("routes");
        routes.setAccessible(true);
        new ARouter$$Group$$recommendtest().loadInto((Map<String, RouteMeta>) routes.get(null));
    }
}
