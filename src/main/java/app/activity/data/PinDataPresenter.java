/*
 * Abstract presenter for a pin activity's data page, parameterised on PinDataView2. Subclasses
 * render the happening summary, the order trend, the order list, share statistics and SKU
 * statistics, each passed in as a ready object or list.
 */
package app.activity.data;

import android.view.View;

import com.synovia.telnevik.activity.entity.PinHappening;
import com.synovia.telnevik.activity.entity.ShareStatistics;
import com.synovia.telnevik.zalvifen.entitiy.OrderStatistics;
import com.synovia.telnevik.zalvifen.entitiy.SkuStatistics;

import java.util.List;

public abstract class PinDataPresenter extends RecommendPresenter<PinDataView2> {

    public PinDataPresenter(View view, PinDataView2 pinDataView) {
        super(view, pinDataView);
    }

    public abstract void showHappening(PinHappening happening);

    public abstract void showOrderTrend(List<OrderStatistics> orders);

    public abstract void showOrders(List<OrderStatistics> orders);

    public abstract void showShareStatistics(List<ShareStatistics> shares);

    public abstract void showSkuStatistics(List<SkuStatistics> skus);
}
