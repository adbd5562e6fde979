/*
 * Final class with one getter declared to return OrderGoods; its body executes throw null, which
 * raises NullPointerException.
 */
package d.j.model;

import com.synovia.telnevik.transaction.entity.OrderGoods;

public final class OrderGoodsHolder {

	public OrderGoods getOrderGoods() {
		throw null;
	}
}
