/*
 * Opens the editor screen for a display module: the module number picks a per-module method, whose
 * style switch picks an ARouter path. Each navigation carries either the caller's DisplayItem or a
 * fresh one under KEY_DATA, plus the custom flag under KEY_BOOLEAN. Some combinations post a
 * SelectableItem on the default EventBus instead of navigating, and any module or style not listed
 * does nothing. resolveObjectTypeName separately fills in and caches a router's display name.
 */
package app.template.type;

import android.content.Context;
import android.text.TextUtils;

import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;

import d.j.model.SelectableItem;
import app.telnevik.template.router.RouterNavigator;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.Postcard;

/**
 * @desc 按模块与样式打开对应的编辑页
 */

public class DisplayNavigator {

    /**
     * Passes a null item, so every navigating path builds a blank item from the module and style.
     */
    public static void openModule(int module, int style, boolean custom) {
        openModule(module, style, null, custom);
    }

    public static void openModule(int module, int style, DisplayItem item, boolean custom) {
        // Modules 1 to 7 go to their own opener, 8 only posts an event, and any other value is
        // ignored without error.
        switch (module) {
            case 1:
                openNavigationUnit(module, style, item, custom);
                break;
            case 2:
                openPicUnit(module, style, item, custom);
                break;
            case 3:
                openMarketUnit(module, style, item, custom);
                break;
            case 4:
                openGoodsUnit(module, style, item, custom);
                break;
            case 5:
                openTextUnit(module, style, item, custom);
                break;
            case 6:
                openSearchUnit(module, style, item, custom);
                break;
            case 7:
                openStoreUnit(module, style, item, custom);
                break;
            case 8:
                postModuleEvent(module, style);
                break;
            default:
                break;
        }
    }

    public static void postModuleEvent(int module, int style) {
        // Only style 1 posts, and the event always carries a new blank item.
        switch (style) {
            case 1:
                EventBus.getDefault().post(new SelectableItem(createModuleItem(module, style)));
                break;
        }
    }

    public static void openPicUnit(int module, int style, DisplayItem item, boolean custom) {
        // Style 1 uses the banner route while 2 and 3 share the pic route; e.g. openModule(2, 3,
        // null, true) lands on pic with createModuleItem(2, 3) and KEY_BOOLEAN true.
        switch (style) {
            case 1:
                Postcard postcard = ARouter.getInstance().build("/telnevik/template/unit/banner");
                // A passed item is sent as is, so its own module and type stand over the module
                // and style arguments, which then only choose the route.
                postcard.withParcelable("KEY_DATA", item == null ? createModuleItem(module, style) : item);
                postcard.withBoolean("KEY_BOOLEAN", custom);
                postcard.navigation();
                break;
            case 2:
            case 3:
                postcard = ARouter.getInstance().build("/telnevik/template/unit/pic");
                postcard.withParcelable("KEY_DATA", item == null ? createModuleItem(module, style) : item);
                postcard.withBoolean("KEY_BOOLEAN", custom);
                postcard.navigation();
                break;
        }
    }

    public static void openTextUnit(int module, int style, DisplayItem item, boolean custom) {
        // Style 1 opens the single text route, style 2 the multi-text route.
        switch (style) {
            case 1:
                Postcard postcard = ARouter.getInstance().build("/telnevik/template/unit/text");
                postcard.withParcelable("KEY_DATA", item == null ? createModuleItem(module, style) : item);
                postcard.withBoolean("KEY_BOOLEAN", custom);
                postcard.navigation();
                break;
            case 2:
                postcard = ARouter.getInstance().build("/telnevik/template/unit/text/multi");
                postcard.withParcelable("KEY_DATA", item == null ? createModuleItem(module, style) : item);
                postcard.withBoolean("KEY_BOOLEAN", custom);
                postcard.navigation();
                break;
        }
    }

    public static void openSearchUnit(int module, int style, DisplayItem item, boolean custom) {
        switch (style) {
            case 1:
                Postcard postcard = ARouter.getInstance().build("/telnevik/template/unit/search");
                postcard.withParcelable("KEY_DATA", item == null ? createModuleItem(module, style) : item);
                postcard.withBoolean("KEY_BOOLEAN", custom);
                postcard.navigation();
                break;
        }
    }

    public static void openNavigationUnit(int module, int style, DisplayItem item, boolean custom) {
        // Styles 1 and 2 open the same route; the editor can tell them apart only through the
        // item's module type.
        switch (style) {
            case 1:
            case 2:
                Postcard postcard = ARouter.getInstance().build("/telnevik/template/unit/nav");
                postcard.withParcelable("KEY_DATA", item == null ? createModuleItem(module, style) : item);
                postcard.withBoolean("KEY_BOOLEAN", custom);
                postcard.navigation();
                break;
        }
    }

    public static void openStoreUnit(int module, int style, DisplayItem item, boolean custom) {
        // Style 3 navigates, while styles 1 and 2 post a blank item on EventBus, ignoring both the
        // passed item and the custom flag.
        switch (style) {
            case 3:
                Postcard postcard = ARouter.getInstance().build("/telnevik/template/unit/store");
                postcard.withParcelable("KEY_DATA", item == null ? createModuleItem(module, style) : item);
                postcard.withBoolean("KEY_BOOLEAN", custom);
                postcard.navigation();
                break;
            case 1:
            case 2:
                EventBus.getDefault().post(new SelectableItem(createModuleItem(module, style)));
                break;
        }
    }

    public static void openMarketUnit(int module, int style, DisplayItem item, boolean custom) {
        // Styles 1 to 12 all share one route; any other style does nothing.
        switch (style) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
                Postcard postcard = ARouter.getInstance().build("/telnevik/template/unit/market");
                postcard.withParcelable("KEY_DATA", item == null ? createModuleItem(module, style) : item);
                postcard.withBoolean("KEY_BOOLEAN", custom);
                postcard.navigation();
                break;
        }
    }

    public static void openGoodsUnit(int module, int style, DisplayItem item, boolean custom) {
        // Styles 1 to 3 open the goods route; any other style does nothing.
        switch (style) {
            case 1:
            case 2:
            case 3:
                Postcard postcard = ARouter.getInstance().build("/telnevik/template/unit/goods");
                postcard.withParcelable("KEY_DATA", item == null ? createModuleItem(module, style) : item);
                postcard.withBoolean("KEY_BOOLEAN", custom);
                postcard.navigation();
                break;
        }
    }

    /**
     * Builds a blank item with module and type taken from the arguments and an empty ArrayList as
     * its value, so the value is a non-null, empty list.
     */
    public static DisplayItem createModuleItem(int module, int style) {
        DisplayItem item = new DisplayItem();
        item.setModule(module);
        item.setModuleType(style);
        item.setModuleValue(new ArrayList<>());
        return item;
    }

    public static String resolveObjectTypeName(Context context, DisplayRouter router) {
        // TextUtils.isEmpty treats null and "" alike, so a missing name is computed via
        // RouterNavigator and stored on the router; later calls return the stored name without
        // recomputing, unless the computed name was itself empty.
        if (TextUtils.isEmpty(router.getObjectTypeName())) {
            router.setObjectTypeName(new RouterNavigator().describeRouter(context, router));
        }
        return router.getObjectTypeName();
    }
}
