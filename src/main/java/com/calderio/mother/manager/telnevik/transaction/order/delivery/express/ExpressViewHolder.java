/*
 * Renders one express package in the list: the chosen logistics company, an editable tracking
 * number, and a collapsible panel holding an all-goods row followed by one check row per goods.
 * The bound Delivery is the shared state. Typing writes the trimmed number straight into it, and
 * bindDelivery replaces it and rebuilds the goods panel. Listeners must be set before
 * bindDelivery, because each goods row receives the current goods listener when it is built.
 */
package com.calderio.mother.manager.telnevik.transaction.order.delivery.express;

import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calderio.mother.manager.base.listener.OnItemClickListener;
import widget.listener.SimpleTextWatcher;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.AllGoodsViewHolder;
import com.calderio.mother.manager.telnevik.transaction.order.delivery.GoodsViewHolder;

import java.util.List;

public class ExpressViewHolder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_delivery_company_name)
  TextView mTvDeliveryCompanyName;
  @BindView(R.id.et_delivery_num)
  EditText mEtDeliveryNum;
  @BindView(R.id.textinput_delivery_num)
  TextInputLayout mTextInputDeliveryNum;
  @BindView(R.id.view_choose_goods_action)
  TextView mTvChooseGoodsAction;
  @BindView(R.id.layout_goods_root)
  LinearLayout mLayoutGoodsRoot;

  private OnItemClickListener itemClickListener;
  private GoodsViewHolder.OnGoodsCheckedListener goodsCheckListener;
  private Delivery delivery;

  public ExpressViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);

    // Writes each edit into whichever delivery is bound at that moment, so " AB12 " is stored as
    // "AB12". Edits made before the first bind are dropped.
    mEtDeliveryNum.addTextChangedListener(new SimpleTextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
        if (delivery != null) {
          String number = s.toString().trim();
          delivery.setLogisticsNumber(number);
        }
      }
    });
  }

  public void setGoodsCheckListener(GoodsViewHolder.OnGoodsCheckedListener listener) {
    this.goodsCheckListener = listener;
  }

  public void setItemClickListener(OnItemClickListener listener) {
    this.itemClickListener = listener;
  }

  /**
   * The delivery is stored before setText, so the text change fired by setText writes into the new
   * delivery and not into the previously bound one. The panel is emptied first because the holder
   * is reused for other packages, and rows would otherwise pile up.
   */
  public void bindDelivery(Delivery delivery) {
    this.delivery = delivery;
    List<OrderGoods> orderGoodsList = delivery.getTotalOrderGoods();
    String logisticsName = delivery.getLogisticsName();

    if (TextUtils.isEmpty(logisticsName)) {
      mTvDeliveryCompanyName.setText(R.string.telnevik_delivery_company_choose);
    } else {
      mTvDeliveryCompanyName.setText(logisticsName);
    }

    mEtDeliveryNum.setText(delivery.getLogisticsNumber());

    mLayoutGoodsRoot.removeAllViews();
    addAllGoodsRow();
    addGoodsRows(orderGoodsList);
  }

  /**
   * Adds the all-goods row as child 0 of the panel. Toggling it sets the checked state of every
   * later child whose tag is a GoodsViewHolder.
   */
  private void addAllGoodsRow() {
    View root = LayoutInflater.from(itemView.getContext()).inflate(R.layout.mtelnevik_item_delivery_goods, mLayoutGoodsRoot, false);
    mLayoutGoodsRoot.addView(root);

    AllGoodsViewHolder allGoodsViewHolder = new AllGoodsViewHolder(root, delivery);
    allGoodsViewHolder.setListener(new AllGoodsViewHolder.OnAllCheckedListener() {
      @Override
      public void onAllChecked(boolean allChecked) {
        // child 0 is the "all goods" row itself
        int childrenCount = mLayoutGoodsRoot.getChildCount();
        for (int i = 1; i < childrenCount; i++) {
          Object tag = mLayoutGoodsRoot.getChildAt(i).getTag();
          if (tag != null && tag instanceof GoodsViewHolder) {
            GoodsViewHolder goodsViewHolder = (GoodsViewHolder) tag;
            goodsViewHolder.setChecked(allChecked);
          }
        }
      }
    });
  }

  /**
   * Adds one row per goods after the all-goods row. Each row gets this package's adapter position
   * so that a check change can be traced back to its package.
   */
  private void addGoodsRows(List<OrderGoods> goodsList) {
    for (int i = 0; i < goodsList.size(); i++) {
      View root = LayoutInflater.from(itemView.getContext()).inflate(R.layout.mtelnevik_item_delivery_goods, mLayoutGoodsRoot, false);
      mLayoutGoodsRoot.addView(root);
      GoodsViewHolder goodsViewHolder = new GoodsViewHolder(root);
      OrderGoods orderGoods = goodsList.get(i);
      goodsViewHolder.setListener(goodsCheckListener, getAdapterPosition());
      goodsViewHolder.bind(orderGoods);
    }
  }

  /**
   * Reports the package's adapter position, which ExpressFragmentView uses to open the logistics
   * picker; nothing happens if no listener is set.
   */
  @OnClick(R.id.view_delivery_company_name)
  public void chooseDeliveryComapny(View v) {
    if (itemClickListener != null) {
      itemClickListener.onItemClick(v, getAdapterPosition());
    }
  }

  /**
   * Toggles the goods panel: VISIBLE becomes GONE, and any other state becomes VISIBLE.
   */
  @OnClick(R.id.view_choose_goods_action)
  public void resizeGoodsPanel() {
    mLayoutGoodsRoot.setVisibility(mLayoutGoodsRoot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
  }
}
