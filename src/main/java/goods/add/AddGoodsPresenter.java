/*
 * Declares the presenter contract for the add-goods screen, bound to an AddGoodsView through the
 * BasePresenter constructor. Subclasses receive loaded images, SKUs and a whole GoodsInfo, take
 * form field values one setter at a time, and track a loading state. Every field value arrives as
 * a String except status, which is an int.
 */
package goods.add;

import android.app.Activity;

import com.synovia.telnevik.goods.entity.GoodsInfo;
import com.synovia.telnevik.goods.entity.Sku;

import java.util.List;

import app.mvp.BasePresenter;

public abstract class AddGoodsPresenter extends BasePresenter<AddGoodsView> {

    public AddGoodsPresenter(Activity activity, AddGoodsView view) {
        super(activity, view);
    }

    public abstract void showImages(List<String> list);

    public abstract void setLoading(boolean isLoading);

    public abstract void showSkus(List<Sku> skuList);

    public abstract void showGoodsInfo(GoodsInfo info);

    public abstract void setGoodsName(String goodsName);

    public abstract void setCategoryName(String categoryName);

    public abstract void setBrandName(String brandName);

    public abstract void setMarketPrice(String marketPrice);

    public abstract void setSalesPrice(String salesPrice);

    public abstract void setStock(String stock);

    public abstract void setDescription(String description);

    public abstract void setStatus(int status);

    public abstract void setBarcode(String barcode);

    public abstract void setUnit(String unit);

}
