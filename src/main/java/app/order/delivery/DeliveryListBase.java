/*
 * Base fragment for delivery lists; subclasses turn the entered deliveries into a list ready to
 * submit.
 */
package app.order.delivery;

import app.ui.BaseFragment;
import com.synovia.telnevik.transaction.entity.Delivery;

import java.util.List;

public abstract class DeliveryListBase extends BaseFragment {

    /**
     * @return 有效的（干净的）发货列表
     */
    public abstract List<Delivery> buildValidDeliveries();
}
