/*
 * Renders a preview of a router's target into a container. It empties the container, then,
 * depending on the router target, builds a view holder for activity goods or for goods details and
 * adds that holder's view. Any case that cannot be rendered returns early and leaves the container
 * empty. bind and clear are left to subclasses.
 */
package app.telnevik.template.router;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayRouterValue;
import com.synovia.telnevik.template.select.goods.GoodsDetailViewHolder;
import com.synovia.telnevik.template.select.market.ActivityGoodsViewHolder;

public abstract class RouterViewRenderer {

    public abstract void bind(DisplayRouter item);

    public abstract void clear();

    public void render(Context context, ViewGroup container, DisplayRouter item) {
        DisplayRouterValue value = item.getRouterValue();
        // The views are removed first, so a null value or any later early return leaves it empty.
        container.removeAllViews();
        if (value == null) return;

        View view;
        // Target 1 renders activity goods only for object types accepted by isSupportedType.
        // Target 2 renders goods info. Any other target leaves the container empty.
        switch (item.getRouterTo()) {
            case 1:
                if (!isSupportedType(value.getObjectType())) {
                    return;
                }
                // Missing goods also stop rendering: target 1 with object type 3 but no activity
                // goods adds nothing.
                ActivityGoods activityGoods = item.getRouterValue().getActivityGoods();
                if (activityGoods == null) {
                    return;
                }
                ActivityGoodsViewHolder activityGoodsHolder = new ActivityGoodsViewHolder(context, container);
                activityGoodsHolder.bind(activityGoods, value.getObjectType());
                view = activityGoodsHolder.getItemView();
                break;
            case 2:
                GoodsInfo goodsInfo = item.getRouterValue().getGoodsInfo();
                if (goodsInfo == null) {
                    return;
                }
                GoodsDetailViewHolder goodsHolder = new GoodsDetailViewHolder(context, container);
                goodsHolder.bindData(goodsInfo);
                view = goodsHolder.getRootView();
                break;
            default:
                return;
        }
        container.addView(view);
    }

    /**
     * Accepts object types 1 to 6 and 9; anything else, such as 0, 7 or 8, returns false.
     */
    public final boolean isSupportedType(int objectType) {
        switch (objectType) {
            case 1:
            case 3:
            case 2:
            case 5:
            case 4:
            case 6:
            case 9:
                return true;
        }
        return false;
    }
}
