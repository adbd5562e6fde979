/*
 * Drives the price change form. It shows the buyer, postage and goods, then keeps a live preview
 * of the final amount. Typing an adjustment, choosing up or down, or toggling free postage each
 * reruns the matching compute method, which stores finalPrice rounded to two decimals. submitPrice
 * checks the input and passes the free-postage flag and a signed adjustment in cents to
 * getPresenter().modifyPrice. setOrderDetails must run before any input event, since each compute
 * reads orderDetails and goodsTotal.
 */
package com.calderio.mother.manager.order.price;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.calderio.mother.manager.R;
import widget.listener.SimpleTextWatcher;
import app.util.ScreenUtil;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import app.util.DecimalInputFilter;
import com.calderio.mother.manager.order.entity.OrderDetails;
import com.calderio.mother.manager.order.entity.OrderDetailsGoods;
import com.calderio.mother.manager.order.material.detail.GoodsItemHolder;

import java.math.BigDecimal;
import java.util.List;

public class ModifyPriceView extends ModifyPriceContract.ModifyPricePresenter {
	@BindView(R.id.et_modify_price) EditText mEtModifyPrice;
	@BindView(R.id.tv_current_express_fee) TextView mTvCurrentExpressFee;
	@BindView(R.id.cb_express_fee) CheckBox mCbExpressFee;
	@BindView(R.id.tv_modifyed_price) TextView mTvModifyedPrice;
	@BindView(R.id.tv_buyer_name) TextView mTvUserName;
	@BindView(R.id.tv_total_goods_count) TextView mTvTotalGoodsCount;
	@BindView(R.id.layout_goods_root) ViewGroup mLayoutGoodsRoot;
	@BindView(R.id.rg_price_modify) RadioGroup mRgPriceModify;

	private OrderDetails orderDetails;
	// 商品总价：商品金额加调价，减去优惠
	private float goodsTotal;
	// 最终改价的价格
	private float finalPrice;

	/**
	 * Views are bound by the time super returns, so the filter and listeners can be attached here.
	 */
	public ModifyPriceView(Activity activity, ModifyPriceContract.ModifyPriceContractView view) {
		super(activity, view);
		mEtModifyPrice.setFilters(new InputFilter[]{new DecimalInputFilter(2)});
		setupListeners();
	}

	private void setupListeners() {
		mRgPriceModify.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// When no radio button is checked, neither case matches and the preview is left as
				// it is.
				switch (checkedId) {
					case R.id.rb_price_down:
						computeDiscountedPrice();
						break;
					case R.id.rb_price_up:
						computeIncreasedPrice();
						break;
				}
			}
		});
		mEtModifyPrice.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				super.afterTextChanged(editable);
				// Same dispatch as the radio listener, so typing updates the preview in the chosen
				// direction.
				switch (mRgPriceModify.getCheckedRadioButtonId()) {
					case R.id.rb_price_down:
						computeDiscountedPrice();
						break;
					case R.id.rb_price_up:
						computeIncreasedPrice();
						break;
				}
			}
		});
	}

	/**
	 * CompoundButton reports only real changes, so this also fires when setOrderDetails flips the
	 * checkbox.
	 */
	@OnCheckedChanged
	public void onExpressFeeChecked(){
		switch (mRgPriceModify.getCheckedRadioButtonId()) {
			case R.id.rb_price_down:
				computeDiscountedPrice();
				break;
			case R.id.rb_price_up:
				computeIncreasedPrice();
				break;
		}
	}

	@Override
	public void setOrderDetails(OrderDetails orderDetails) {
		this.orderDetails = orderDetails;
		mTvUserName.setText(this.orderDetails.getUserName());
		// Postage is in cents; for example 800 is shown as 8.00.
		mTvCurrentExpressFee.setText(getString(R.string.app_modify_price_express_fee_format ,PriceFormatter.format(orderDetails.getPostage()/100.0)));
		mCbExpressFee.setChecked(orderDetails.getPostage() == 0);
		// Amounts come in cents; for example items 10000, adjust 0 and discount 1500 give 100.0 -
		// 15.0 = 85.0.
		goodsTotal = (float) ((orderDetails.getTotalItemFee()+orderDetails.getTotalAdjustFee())/100.0 - orderDetails.getTotalDiscountFee()/100.0);
		if (orderDetails.getPostage() == 0){
			mCbExpressFee.setChecked(true);
			mTvModifyedPrice.setText(getString(R.string.app_modify_price_modify_format, String.valueOf(goodsTotal)));
		}else {
			mCbExpressFee.setChecked(false);
			// For example, goodsTotal 85.0 plus postage 800 cents gives 93.0, shown by
			// String.valueOf as "93.0".
			float amount = (float) (goodsTotal + orderDetails.getPostage()/100.0);
			mTvModifyedPrice.setText(getString(R.string.app_modify_price_modify_format, String.valueOf(amount)));
		}
		showGoods();
	}

	private void showGoods() {
		List<OrderDetailsGoods> goodsList = orderDetails.getOrderGoodsList();
		// Clears earlier rows so that calling again does not duplicate goods.
		mLayoutGoodsRoot.removeAllViews();
		// A null list leaves the goods area empty and the count text unchanged.
		if(goodsList != null){
			mTvTotalGoodsCount.setText(getString(R.string.app_modify_price_price_des, goodsList.size(), PriceFormatter.format(orderDetails.getTotalItemFee()/100.0)));
			for (int i = 0; i < goodsList.size(); i++) {
				OrderDetailsGoods goods = goodsList.get(i);
				Context context = mLayoutGoodsRoot.getContext();
				// Inflated with attachToRoot false and then added by hand, so the parent's layout
				// params apply and the view can be handed to the holder.
				View view = LayoutInflater.from(context).inflate(R.layout.app_item_order_goods, mLayoutGoodsRoot, false);
				mLayoutGoodsRoot.addView(view);
				GoodsItemHolder itemHolder = new GoodsItemHolder(view);
				itemHolder.bind(goods);
				// A 1dp divider follows every row, including the last one.
				View divideView = new View(context);
				divideView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPx(1.0F)));
				divideView.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerLineColor));
				mLayoutGoodsRoot.addView(divideView);
			}
		}
	}

	@OnClick
	public void submitPrice(){
		int freePostage = mCbExpressFee.isChecked() ? 1 : 0;
		int expressFee;
		if(freePostage == 1){
			expressFee = 0;
		}else {
			expressFee = orderDetails.getPostage();
		}
		String strPrice = mEtModifyPrice.getText().toString().trim();
		// Nothing changed: an empty adjustment and the same postage. With postage 0 and the box
		// checked, expressFee 0 equals the postage, so this also counts as unchanged.
		if(TextUtils.isEmpty(strPrice) && expressFee == orderDetails.getPostage()){
			showToast(R.string.app_modify_price_final_price_not_modify);
		}else if((TextUtils.isEmpty(strPrice) ? goodsTotal + expressFee/100f : finalPrice) <=0){
			showToast(R.string.app_modify_price_final_price_error);
		}else {
			int adjustFee = 0;
			if(!TextUtils.isEmpty(strPrice)){
				// Converts to cents, rounded to the nearest cent, e.g. "12.5" becomes 1250.
				adjustFee = Math.round(100 * Float.valueOf(strPrice));
				// When neither direction is checked, no request is sent.
				switch (mRgPriceModify.getCheckedRadioButtonId()) {
					case R.id.rb_price_down:
						getPresenter().modifyPrice(freePostage, -adjustFee);
						break;
					case R.id.rb_price_up:
						getPresenter().modifyPrice(freePostage, adjustFee);
						break;
				}
			}else {
				// Only the postage choice changed, so the adjustment sent is 0.
				getPresenter().modifyPrice(freePostage, adjustFee);
			}

		}
	}

	// 降价：实付 = 商品总价 - 降价金额 + 运费（勾选免运费时不加运费）
	private void computeDiscountedPrice() {
		// Empty text counts as a zero adjustment.
		String strNewPrice = mEtModifyPrice.getText().toString().trim();
		float newPrice = 0;
		if(!TextUtils.isEmpty(strNewPrice)){
			newPrice = Float.valueOf(strNewPrice);
		}
		if(mCbExpressFee.isChecked()){
			// For example goodsTotal 85 less 10 is 75 with free postage; with postage 800 cents it
			// is 83.
			finalPrice = (goodsTotal-newPrice);
		}else {
			float freightAmount = (float) (orderDetails.getPostage()/100.0);
			finalPrice = (goodsTotal-newPrice+freightAmount);
		}
		roundFinalPrice();
		mTvModifyedPrice.setText(getString(R.string.app_modify_price_modify_format, finalPrice));
	}

	// 涨价：实付 = 商品总价 + 涨价金额 + 运费（勾选免运费时不加运费）
	private void computeIncreasedPrice() {
		String strNewPrice = mEtModifyPrice.getText().toString().trim();
		float newPrice = 0;
		if(!TextUtils.isEmpty(strNewPrice)){
			newPrice = Float.valueOf(strNewPrice);
		}
		if(mCbExpressFee.isChecked()){
			// For example goodsTotal 85 plus 5 is 90 with free postage; with postage 800 cents it
			// is 98.
			finalPrice = (newPrice+goodsTotal);
		}else {
			float freightAmount = (float) (orderDetails.getPostage()/100.0);
			finalPrice = (newPrice+goodsTotal+freightAmount);
		}
		roundFinalPrice();
		mTvModifyedPrice.setText(getString(R.string.app_modify_price_modify_format, finalPrice));
	}

	private void roundFinalPrice() {
		// BigDecimal takes the float's exact binary value and rounds it half up to two places; for
		// example 12.3456 becomes 12.35 before it is turned back into a float.
		BigDecimal bigDecimal = new BigDecimal(finalPrice);
		finalPrice = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
	}



}
