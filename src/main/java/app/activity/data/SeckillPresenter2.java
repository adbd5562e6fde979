/*
 * Abstract RecommendPresenter bound to a SeckillContractTwo view, built from an Android View
 * rather than an Activity. Subclasses render share, order and SKU statistics and the
 * SeckillHappening.
 */
package app.activity.data;

import android.view.View;

import com.synovia.telnevik.activity.entity.SeckillHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;

import java.util.List;

/**
 * Statistics counterpart of SeckillPresenter; the two use different contracts and constructor
 * arguments.
 */
public abstract class SeckillPresenter2 extends RecommendPresenter<SeckillContractTwo> {
    public SeckillPresenter2(View view, SeckillContractTwo contract) {
        super(view, contract);
    }

    public abstract void showSeckillShares(List<ShareStatistics> shares);

    public abstract void showSeckillOrders(List<OrderStatistics> orders);

    public abstract void showSeckillSkus(List<SkuStatistics> skus);

    public abstract void showSeckillHappening(SeckillHappening seckillHappening);
}
