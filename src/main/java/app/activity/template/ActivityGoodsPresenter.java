/*
 * Abstract presenter for configuring an activity's goods. Scalar setters cover count, limit, type,
 * name, description, image, link, rule and the loading flag. The show methods take structured
 * data: content, a launch gift, pin step levels and a start-to-end time range given as two longs.
 * submitGoods sends everything together.
 */
package app.activity.template;

import android.app.Activity;

import com.synovia.telnevik.activity.entity.ActivityContent;
import com.synovia.telnevik.activity.entity.ActivityGoods;
import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.entity.AgainInfo;
import com.synovia.telnevik.activity.entity.LaunchGift;
import com.synovia.telnevik.activity.entity.PinStepLevel;
import com.synovia.telnevik.goods.entity.Sku;

import app.mvp.BasePresenter;

import java.util.List;

public abstract class ActivityGoodsPresenter extends BasePresenter<ActivityGoodsView> {

    public ActivityGoodsPresenter(Activity target, ActivityGoodsView targetView) {
        super(target, targetView);
    }

    public abstract void setCount(int count);

    public abstract void setDescription(String description);

    public abstract void setImage(String image);

    public abstract void setLimit(int limit);

    public abstract void setLink(String link);

    public abstract void setLoading(boolean loading);

    public abstract void setName(String name);

    public abstract void setRule(String rule);

    public abstract void setType(int type);

    public abstract void showContent(ActivityContent activityContent);

    public abstract void showGift(LaunchGift launchGift);

    public abstract void showSteps(List<PinStepLevel> pinStepLevels);

    public abstract void showTimeRange(long startTime, long endTime);

    /**
     * The SKU list travels as its own argument next to the template, goods and AgainInfo;
     * ActivityGoodsView.getSkus returns the same List<Sku> type.
     */
    public abstract void submitGoods(List<Sku> skuList, ActivityTemplate template, ActivityGoods activityGoods, AgainInfo againInfo);
}
