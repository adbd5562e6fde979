package app.address.location;

import android.app.Activity;

import com.amap.api.services.core.PoiItem;
import com.synovia.http.entity.Page;

import app.mvp.BasePresenter;

import java.util.List;

/**
 * P 表示 presenter，负责 View 和 Model 间交互的逻辑层。
 *
 */

public abstract class PoiSearchBasePresenter extends BasePresenter<PoiSearchView> {

    /**
     * Subclasses compare the page's current page with its page count to decide whether more
     * results can be loaded.
     */
    public PoiSearchBasePresenter(Activity activity, PoiSearchView view) {
        super(activity, view);
    }

    /**
     * 展示地址位置数据。
     *
     * @param pois 位置数据列表。
     * @param page 分页数据。
     */
    public abstract void showPois(List<PoiItem> pois, Page page);

    /**
     * 完成加载更多动作。
     *
     * @param page 分页数据。
     */
    public abstract void finishLoadMore(Page page);

}
