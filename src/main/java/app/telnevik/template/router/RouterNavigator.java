/*
 * Starts the screens that choose an image, a link target, activity goods or coupon goods for one
 * item of a template, and applies what those screens send back. Each starter method first records
 * the clicked item position in selectedIndex and then launches a screen with its own request code;
 * handleResultAt later uses that stored position to pick the DisplayValue to change and tells a
 * ResultListener which row changed. The custom image option in selectPicture comes back under
 * request code 1 to be cropped and then uploaded, while uploadImage uploads the picked file at
 * once. describeRouter turns a DisplayRouter into a display label.
 */
package app.telnevik.template.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.template.dialog.PhotoTypeDialog;
import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.telnevik.template.entity.DisplayItem;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.synovia.telnevik.template.entity.RouterType;
import com.calderio.mother.manager.R;
import com.yanzhenjie.album.api.widget.Widget;

import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.api.ImageSingleWrapper;
import com.yanzhenjie.durban.Durban;

import app.template.type.TemplateTypeManager;
import app.upload.UploadManager;
import widget.common.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 模板跳转、选图与取图逻辑。
 * <p>
 * 使用流程：
 * <ol>
 *   <li>用户点击图片/跳转时调用 {@link #selectPicture} / {@link #routeTo} 等方法，传入击中的 position。</li>
 *   <li>在 {@code onActivityResult} 中调用 {@link #handleResult}，按返回的 position 刷新 UI。</li>
 * </ol>
 */
public class RouterNavigator {

    /**
     * -1 means no position is pending, and handleResultAt returns -1 without touching the list
     * while it holds that value; a handled result does not reset it, so it keeps the last position
     * until a starter method sets a new one.
     */
    public int selectedIndex = -1;

    /**
     * Static accessor equal to reading the field; a null navigator throws NullPointerException.
     */
    public static int getSelectedIndex(RouterNavigator navigator) {
        return navigator.selectedIndex;
    }

    /**
     * The gallery option opens the template picture selector for the item's module and module type
     * under request code 5; the custom option opens a single-choice album with camera and three
     * columns, then sends the picked path to a Durban crop under request code 1. Both results come
     * back through handleResultAt.
     */
    public void selectPicture(final Activity act, final DisplayItem type, final int position, final int w, final int h) {
        this.selectedIndex = position;

        PhotoTypeDialog dialog = PhotoTypeDialog.newInstance(act);
        dialog.setListener(new PhotoTypeDialog.PhotoTypeListener() {
            @Override
            public void onGallerySelected() {
                ARouter.getInstance().build("/telnevik/template/unit/selectpic").withInt("KEY_MODULE", type.getModule()).withInt("KEY_MODULE_TYPE", type.getModuleType()).navigation(act, 5);
            }

            @Override
            public void onCustomSelected() {
                ImageSingleWrapper albumChooser = Album.image(act).singleChoice();
                albumChooser.camera(true);
                albumChooser.columnCount(3);
                albumChooser.widget(Widget.getDefaultWidget(act));
                albumChooser.onResult(result -> {
                    // Only the first entry of the album result is used.
                    String path = result.get(0).getPath();
                    Durban imageRequest = Durban.with(act);
                    imageRequest.requestCode(1);
                    imageRequest.inputImagePaths(new String[]{path});
                    // The crop frame keeps the w:h ratio, e.g. w=16 and h=9 give a 16:9 frame.
                    imageRequest.aspectRatio(w, h);
                    imageRequest.start();
                });
                albumChooser.start();
            }
        });
        dialog.show();
    }

    /**
     * Shows the same dialog as selectPicture, and its gallery option still returns under request
     * code 5; the custom option, however, uploads the picked file at once without cropping, and
     * the upload outcome goes to an ImageUploadCallback built from this navigator, the list, the
     * position, the index listener and the activity, not through handleResultAt.
     */
    public void uploadImage(final Activity act, final DisplayItem type, final List<DisplayValue> dataList, final int position, final ImageIndexListener indexChangeListener) {
        this.selectedIndex = position;

        PhotoTypeDialog dialog = PhotoTypeDialog.newInstance(act);
        dialog.setListener(new PhotoTypeDialog.PhotoTypeListener() {
            @Override
            public void onGallerySelected() {
                ARouter
                    .getInstance()
                    .build("/telnevik/template/unit/selectpic")
                    .withInt("KEY_MODULE", type.getModule())
                    .withInt("KEY_MODULE_TYPE", type.getModuleType())
                    .navigation(act, 5);
            }

            @Override
            public void onCustomSelected() {
                ImageSingleWrapper albumChooser = Album.image(act).singleChoice();
                albumChooser.camera(true);
                albumChooser.columnCount(3);
                albumChooser.widget(Widget.getDefaultWidget(act));
                albumChooser.onResult(result -> {
                    String path = result.get(0).getPath();
                    UploadManager.getInstance().uploadFile(
                        act,
                        path,
                        new ImageUploadCallback(RouterNavigator.this,
                            dataList,
                            position,
                            indexChangeListener,
                            act));
                });
                albumChooser.start();
            }
        });
        dialog.show();
    }

    /**
     * Opens the activity goods selector under request code 6 for the activity at index inside the
     * item at position. When the module type maps to no style group (-1) it returns without
     * navigating, but selectedIndex has already been set.
     */
    public void openActivityGoods(Activity act, int position, int index, DisplayItem type) {
        this.selectedIndex = position;

        int group = TemplateTypeManager.getInstance().mapToStyleGroup(type.getModuleType());
        if (group == -1) {
            return;
        }

        // position indexes type.getModuleValue() and index indexes that value's activity list;
        // both must be in range. The chosen entry and the whole list are both passed to the
        // selector.
        ARouter.getInstance().build("/telnevik/template/select/activitygoods").withInt("KEY_INTEGER", group).withParcelable("KEY_DATA", type.getModuleValue().get(position).getActivityList().get(index)).withObject("KEY_LIST", type.getModuleValue().get(position).getActivityList()).navigation(act, 6);
    }

    /**
     * Opens the coupon goods selector under request code 7 with an empty DisplayRouter, the goods
     * at index in the item at position, and that item's whole goods list.
     */
    public void openCouponGoods(Activity act, int position, int index, List<DisplayValue> dataList) {
        this.selectedIndex = position;

        ARouter.getInstance().build("/telnevik/coupon/goods/select/template").withParcelable("KEY_DATA", new DisplayRouter()).withParcelable("KEY_GOODS", dataList.get(position).getGoodsList().get(index)).withObject("KEY_LIST", dataList.get(position).getGoodsList()).navigation(act, 7);
    }

    /**
     * Shows the router type dialog and acts on the chosen jump type. Types 1, 2 and 8 open a
     * selector under request codes 2, 3 and 4, and handleResultAt stores the returned router on
     * the item. Types 3 to 7 and 9 go straight to callback as a new DisplayRouter, and any other
     * type does nothing.
     */
    public void routeTo(Activity activity, int position, RouterCallback callback) {
        this.selectedIndex = position;

        TemplateTypeManager.getInstance().showRouterTypeDialog(activity, routerType -> {
            switch (routerType.getJumpType()) {
                case 1:
                    ARouter.getInstance().build("/telnevik/template/selectactivity").withParcelable("KEY_DATA", toDisplayRouter(routerType)).navigation(activity, 2);
                    break;
                case 2:
                    ARouter.getInstance().build("/telnevik/coupon/goods/select/template").withParcelable("KEY_DATA", toDisplayRouter(routerType)).navigation(activity, 3);
                    break;
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 9:
                    callback.onRouted(toDisplayRouter(routerType));
                    break;
                case 8:
                    ARouter.getInstance().build("/telnevik/template/selectgoods").withParcelable("KEY_DATA", toDisplayRouter(routerType)).navigation(activity, 4);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Wraps only the chosen jump type in a new DisplayRouter.
     */
    public final DisplayRouter toDisplayRouter(RouterType type) {
        return new DisplayRouter(type.getJumpType());
    }

    /**
     * Builds a label for the router's target from fixed Chinese strings or string resources; an
     * unknown target, or a missing router value for targets 1 and 8, gives an empty string.
     */
    public String describeRouter(Context context, DisplayRouter router) {
        switch (router.getRouterTo()) {
            case 1: {
                if (router.getRouterValue() == null) {
                    return "";
                }
                // Page types other than 1 and 2 leave this suffix empty, so the label is just the
                // object name.
                String time = "";
                switch (router.getRouterValue().getPageType()) {
                    case 1:
                        time = context.getString(R.string.telnevik_template_select_page_list);
                        break;
                    case 2:
                        time = context.getString(R.string.telnevik_template_select_page_detail);
                        break;
                }
                switch (router.getRouterValue().getObjectType()) {
                    case 1:
                        return "秒杀" + time;
                    case 2:
                        return "拼团" + time;
                    case 3:
                        return "砍价" + time;
                    case 9:
                        return "抽奖" + time;
                    // Object type 7 gets a fixed label that ignores the page suffix.
                    case 7:
                        return "包邮活动";
                    case 6:
                        return "满减/赠" + time;
                    case 4:
                        return "推荐奖励" + time;
                    case 5:
                        return "团购返现" + time;
                }
                // An object type not listed falls back to the same label that target 2 returns.
                return "商品详情";
            }
            case 2:
                return "商品详情";
            case 3:
                return "领券中心";
            case 4:
                return "店主推荐";
            case 5:
                return "我参与的活动";
            case 6:
                return "直播活动";
            case 7:
                return "商品分类页面";
            case 8: {
                if (router.getRouterValue() == null) {
                    return "";
                }
                switch (router.getRouterValue().getGoodsType()) {
                    case 1:
                        // The number put into the format is the count of comma-separated ids, e.g.
                        // "11,23,40" gives 3; a null id string throws NullPointerException.
                        return context.getString(R.string.telnevik_template_select_goods_type_cat_format, router.getRouterValue().getObjectIds().split(",").length);
                    case 2:
                        return context.getString(R.string.telnevik_template_select_goods_type_manual);
                }
                // Other goods types leave the switch and reach the empty-string return below.
                break;
            }
            case 9:
                return "排队预约";
        }
        return "";
    }

    /**
     * Same as handleResultAt with clickPosition 0, so request codes 6 and 7 replace the first
     * entry of the item's activity or goods list.
     */
    public int handleResult(Activity act, List<DisplayValue> dataList, int requestCode, int resultCode, Intent data, ResultListener onItemUpdatedListener) {
        return handleResultAt(act, dataList, requestCode, resultCode, data, onItemUpdatedListener, 0);
    }

    /**
     * Applies a finished screen's result to dataList at selectedIndex and returns that index, or
     * -1 when the result was not OK, carried no Intent, or no position is pending. clickPosition
     * picks the entry inside the item's activity or goods list for request codes 6 and 7; an
     * unknown request code changes nothing but still returns selectedIndex.
     */
    public int handleResultAt(Activity act, List<DisplayValue> dataList, int requestCode, int resultCode, Intent data, ResultListener onItemUpdatedListener, int clickPosition) {
        if (resultCode != Activity.RESULT_OK) {
            return -1;
        }

        if (data == null) {
            return -1;
        }

        if (this.selectedIndex == -1) {
            return -1;
        }

        // Read before the switch, so selectedIndex must be within dataList for every request code,
        // including codes the switch ignores.
        final DisplayValue item = dataList.get(selectedIndex);

        switch (requestCode) {
            case 1:
                // Takes the first cropped path and uploads it; the listener hears of the change
                // only later, when the upload succeeds.
                String pic = Durban.parseResult(data).get(0);
                // Captured so the success callback reports the row of this upload even if
                // selectedIndex changes before the upload finishes.
                final int row = this.selectedIndex;
                UploadManager.getInstance().uploadFile(act, pic, new UploadManager.EmptyUploadCallback<String>() {
                    @Override
                    public void onSuccess(String imageUrl) {
                        item.setImageUrl(imageUrl);
                        onItemUpdatedListener.onItemAdded(row);
                    }

                    @Override
                    public void onError() {
                        // On failure the item keeps its old image and no listener method is
                        // called.
                        ToastUtils.showToast(act, R.string.error_image_upload_failed);
                    }
                });
                break;
            case 5:
                // The KEY_STRING extra is stored as the image URL as it is, with no upload step.
                item.setImageUrl(data.getStringExtra("KEY_STRING"));
                onItemUpdatedListener.onItemAdded(selectedIndex);
                break;
            case 2:
            case 3:
            case 4: {
                // Request codes 2, 3 and 4 all come from routeTo; the DisplayRouter returned under
                // KEY_DATA replaces the item's router.
                DisplayRouter router = data.getParcelableExtra("KEY_DATA");
                item.setRouter(router);
                onItemUpdatedListener.onRouterChanged(selectedIndex, router);
                break;
            }
            case 6: {
                ActivityGoods goods = data.getParcelableExtra("KEY_DATA");
                List<ActivityGoods> list = item.getActivityList();
                // Replaces the entry at clickPosition in place, then rebuilds the item's
                // comma-joined activity id string so it matches the new list.
                list.set(clickPosition, goods);
                setActivityIds(item, list);
                onItemUpdatedListener.onItemRemoved(clickPosition);
                break;
            }
            case 7: {
                DisplayRouter router = data.getParcelableExtra("KEY_DATA");
                List<GoodsInfo> list = item.getGoodsList();
                // The chosen goods come inside the returned router's value rather than as a
                // separate extra; the goods id string is then rebuilt to match the list.
                list.set(clickPosition, router.getRouterValue().getGoodsInfo());
                fillGoodsIds(item, list);
                onItemUpdatedListener.onItemChanged(clickPosition);
                break;
            }
            default:
                break;
        }
        // Returned at once, even when the upload started for request code 1 has not finished yet.
        return this.selectedIndex;
    }

    /**
     * Joins each activity's id with commas in list order, e.g. ids 4, 9 and 15 give "4,9,15".
     */
    public final void setActivityIds(DisplayValue item, List<ActivityGoods> list) {
        List<String> ids = new ArrayList<>();
        for (ActivityGoods goods : list) {
            ids.add(goods.getId());
        }
        item.setActivityIds(TextUtils.join(",", ids));
    }

    /**
     * Same joining as setActivityIds, but it uses each GoodsInfo's goods id and sets the item's
     * goods ids.
     */
    public final void fillGoodsIds(DisplayValue item, List<GoodsInfo> list) {
        List<String> ids = new ArrayList<>();
        for (GoodsInfo goods : list) {
            ids.add(goods.getGoodsId());
        }
        item.setGoodsIds(TextUtils.join(",", ids));
    }

    /**
     * Told which row handleResultAt changed; the request code decides which method is called.
     */
    public interface ResultListener {
        void onItemAdded(int position);

        void onItemRemoved(int position);

        void onItemChanged(int position);

        void onRouterChanged(int position, DisplayRouter displayRouter);
    }

    /**
     * Handed by uploadImage to the ImageUploadCallback it creates.
     */
    public interface ImageIndexListener {
        void onIndexChanged(int index);
    }

    /**
     * Receives the router for the jump types that routeTo hands back without opening a selector
     * screen.
     */
    public interface RouterCallback {
        void onRouted(DisplayRouter routerType);
    }

    /**
     * Ignores every callback, for callers of handleResult that need no UI update.
     */
    public static class NoOpResultListener implements ResultListener {
        @Override
        public void onItemAdded(int position) {

        }

        @Override
        public void onItemRemoved(int position) {

        }

        @Override
        public void onItemChanged(int itemPosition) {

        }

        @Override
        public void onRouterChanged(int itemPosition, DisplayRouter router) {

        }
    }
}
