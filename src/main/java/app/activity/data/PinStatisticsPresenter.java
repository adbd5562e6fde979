/*
 * Abstract RecommendPresenter bound to a PinStepContract view. Subclasses render a
 * PinStepHappening plus order, share and SKU statistics lists, which fit the order, share and SKU
 * axis formatters in the formatter package.
 */
package app.activity.data;

import android.view.View;

import com.synovia.telnevik.activity.entity.PinStepHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;

import java.util.List;

public abstract class PinStatisticsPresenter extends RecommendPresenter<PinStepContract> {

    public PinStatisticsPresenter(View view, PinStepContract contract) {
        super(view, contract);
    }

    public abstract void showPinStep(PinStepHappening pinStepHappening);

    public abstract void showPinOrders(List<OrderStatistics> orders);

    public abstract void showShareStatistics(List<ShareStatistics> shares);

    /**
     * A second order list callback, separate from showPinOrders, so a subclass can show the same
     * kind of data in two places.
     */
    public abstract void showPinOrderList(List<OrderStatistics> orders);

    public abstract void showSkuStatistics(List<SkuStatistics> skus);

}
