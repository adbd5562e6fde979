/*
 * View side of goods configuration: adding, removing and clearing goods rows, returning the
 * current SKUs, and showing loading, empty, error and save states.
 */
package app.activity.template;

import com.synovia.telnevik.goods.entity.Sku;

import app.mvp.BaseView;

import java.util.List;

public interface ActivityGoodsView extends BaseView {
    void addGoods(int pos, String title, String description);

    /**
     * Each detail row takes eleven values: a type, name, description, link, the inlet, live and
     * activity ids, three boolean flags and a long ticket id.
     */
    void addGoodsDetail(int type, String name, String description, String link, String inlet, String liveId, String activityId, boolean ticketLimit, boolean shop, boolean source, long ticketId);

    void clearGoods();

    List<Sku> getSkus();

    void hideGoods();

    void onGoodsSaveFailed();

    void onGoodsSaved();

    void removeGoods(int pos);

    void showGoods();

    void showGoodsEmpty();

    void showGoodsError();

    void showGoodsLoading();
}
