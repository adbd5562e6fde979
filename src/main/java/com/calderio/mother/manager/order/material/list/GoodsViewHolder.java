/*
 * Binds one order goods item to a row view: picture, name, SKU properties, price, count, refund
 * status text and refund button. The constructor binds the view fields, and bind() fills them from
 * an OrderDetailsGoods and keeps that item. The button's click handler later reads the kept item's
 * refund id to open the refund detail route.
 */
package com.calderio.mother.manager.order.material.list;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;

import java.util.Locale;

public class GoodsViewHolder {

	@BindView(R.id.btn_goods_status) protected Button btnStatus;
	@BindView(R.id.iv_goods) ImageView ivGoodsLogo;
	@BindView(R.id.tv_goods_name) TextView tvGoodsName;
	@BindView(R.id.tv_goods_attribute) TextView tvAttribute;
	@BindView(R.id.tv_sale_price) TextView tvSalePrice;
	@BindView(R.id.tv_goods_count) TextView tvCount;
	@BindView(R.id.tv_goods_status) protected TextView tvStatus;

	View itemView;
	/**
	 * Last item passed to bind(); onViewClicked reads its refund id, so bind must run before the
	 * button can be clicked.
	 */
	private OrderDetailsGoods goods;
	/**
	 * The view fields stay null until ButterKnife.bind runs here, so the holder must be
	 * constructed before bind() is called.
	 */
	public GoodsViewHolder(View itemView) {
		this.itemView = itemView;
		ButterKnife.bind(this, this.itemView);
	}

	public void bind(OrderDetailsGoods goods) {
		this.goods = goods;
		// The placeholder and error share one drawable, so a slow, missing or failing picture URL
		// shows the same default image; dontAnimate skips the transition when the image arrives.
		Glide.with(ivGoodsLogo.getContext()).load(goods.getPicUrl()).placeholder(R.drawable.default_failed_goods).error(R.drawable.default_failed_goods).dontAnimate().into(ivGoodsLogo);
		tvGoodsName.setText(goods.getGoodsName());
		tvAttribute.setText(goods.getSkuPropsName());
		// Price is held in cents; for example 1999 becomes 19.99 before it is formatted.
		tvSalePrice.setText(PriceFormatter.format(goods.getPrice()/100.0));
		// For example, a count of 3 is shown as "x3".
		tvCount.setText(String.format(Locale.getDefault(),"x%1$d", goods.getCount()));
		updateRefundStatus(goods);
		// TextUtils.isEmpty treats null and "" alike, so the button shows only when a refund id
		// exists.
		btnStatus.setVisibility(TextUtils.isEmpty(goods.getRefundId()) ? View.GONE : View.VISIBLE);
	}

	/**
	 * Public so a caller can refresh the status label on its own; any status other than 10, 40 or
	 * 60, such as 0, hides the label.
	 */
	public void updateRefundStatus(OrderDetailsGoods goods) {
		// 10、40 显示退款申请，60 显示退款完成
		switch (goods.getRefundStatus()){
			case 10:
			case 40:
				tvStatus.setVisibility(View.VISIBLE);
				tvStatus.setText(R.string.app_order_goods_status_refund_apply);
				tvStatus.setEnabled(true);
				break;
			case 60:
				tvStatus.setVisibility(View.VISIBLE);
				tvStatus.setText(R.string.app_order_goods_refund_status_finished);
				tvStatus.setEnabled(false);
				break;
			default:
				tvStatus.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * No id is given here; the binding attaches this handler to btn_goods_status through a
	 * debounced listener.
	 */
	@OnClick
	public void onViewClicked() {
		ARouter.getInstance().build("/app/order/refundorder/detail").withString("KEY_REFUND_ID", goods.getRefundId()).navigation();
	}
}
