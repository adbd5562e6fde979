package app.zalvifen.skuattr;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.zalvifen.entitiy.ZalvifenData;

import app.mvp.BasePresenter;

/**
 * Implementations get both zalvifen data and goods info. Nothing here fixes the order of the two
 * bind calls.
 */
public abstract class ZalvifenSkuAttrPresenter extends BasePresenter<ZalvifenSkuAttrView> {

    public ZalvifenSkuAttrPresenter(Activity activity, ZalvifenSkuAttrView view) {
        super(activity, view);
    }

    public abstract void bindZalvifenData(ZalvifenData zalvifenData);

    public abstract void bindGoodsInfo(GoodsInfo goodsInfo);

}
