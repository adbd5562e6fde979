/*
 * Shows one delivery card with its company name, tracking number and goods list. bind stores the
 * delivery, fills the fields and rebuilds the goods area as a select-all row followed by one row
 * per goods. Edits to the number field are written straight into the stored delivery. Company
 * clicks and goods toggles go to listeners set from outside, together with this holder's adapter
 * position.
 */
package com.synovia.telnevik.transaction.order.delivery.express;

import android.support.design.widget.InputLayout;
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

import com.synovia.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.entity.OrderGoods;
import com.synovia.telnevik.transaction.order.delivery.AllGoodsViewHolder;
import com.synovia.telnevik.transaction.order.delivery.GoodsViewHolder;
import com.calderio.mother.manager.R;

import widget.listener.OnViewItemClickListener;
import widget.listener.SimpleTextWatcher;

import java.util.List;

public class ExpressViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_delivery_company_name)
    public TextView mTvDeliveryCompanyName;
    @BindView(R.id.et_delivery_num)
    public EditText mEtDeliveryNum;
    @BindView(R.id.textinput_delivery_num)
    public InputLayout mTextInputDeliveryNum;
    @BindView(R.id.view_choose_goods_action)
    public TextView mTvChooseGoodsAction;
    @BindView(R.id.layout_goods_root)
    public LinearLayout mLayoutGoodsRoot;
    public Delivery delivery;
    public OnViewItemClickListener chooseCompanyListener;
    public GoodsViewHolder.OnStatusChangedListener goodsListener;

    public ExpressViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
        // The watcher writes the trimmed text into whichever delivery is bound at that moment;
        // typing before the first bind is ignored.
        mEtDeliveryNum.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
                super.onTextChanged(text, start, lengthBefore, lengthAfter);
                if (delivery == null) {
                    return;
                }
                String s = text.toString().trim();
                delivery.setLogisticsNumber(s);
            }
        });
    }

    @OnClick(R.id.view_delivery_company_name)
    public void chooseDeliveryComapny(View view) {
        // Clicks are dropped when no listener is set.
        if (chooseCompanyListener != null) {
            chooseCompanyListener.onItemClick(view, getAdapterPosition());
        }
    }

    public void setGoodsListener(GoodsViewHolder.OnStatusChangedListener listener) {
        this.goodsListener = listener;
    }

    public void setChooseCompanyListener(OnViewItemClickListener listener) {
        this.chooseCompanyListener = listener;
    }

    public void bind(Delivery delivery) {
        // Stored before the setText below, so the watcher fired by that call writes into this
        // delivery and not the one bound before.
        this.delivery = delivery;
        List<OrderGoods> goodsList = delivery.getTotalOrderGoods();
        // 显示物流公司名称
        String companyName = delivery.getLogisticsName();
        if (TextUtils.isEmpty(companyName)) {
            mTvDeliveryCompanyName.setText(R.string.telnevik_delivery_company_choose);
        } else {
            mTvDeliveryCompanyName.setText(companyName);
        }
        // 物流单号
        mEtDeliveryNum.setText(delivery.getLogisticsNumber());
        // Holders are reused, so the old rows must go; without this step each bind would stack
        // another set of rows.
        mLayoutGoodsRoot.removeAllViews();
        // 全选view
        addAllGoodsRow(goodsList);
        // 商品view
        addGoodsViews(goodsList);
    }

    public final void addAllGoodsRow(List<OrderGoods> goodsList) {
        // 头部添加全选布局
        View view = LayoutInflater.from(itemView.getContext())
                .inflate(R.layout.telnevik_item_delivery_goods, mLayoutGoodsRoot, false);
        mLayoutGoodsRoot.addView(view);
        AllGoodsViewHolder holder = new AllGoodsViewHolder(view, delivery);
        // Children from index 1 on are the goods rows, since index 0 is this select-all row; only
        // children tagged with a GoodsViewHolder follow the new state.
        holder.setListener(new AllGoodsViewHolder.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean checked) {
                int count = mLayoutGoodsRoot.getChildCount();
                for (int i = 1; i < count; i++) {
                    Object object = mLayoutGoodsRoot.getChildAt(i).getTag();
                    if (object != null && object instanceof GoodsViewHolder) {
                        GoodsViewHolder holder = (GoodsViewHolder) object;
                        holder.applyAllGoodsChecked(checked);
                    }
                }
            }
        });
        int sum = goodsList.size();
        int allCheck = 0;
        int unCheck = 0;
        for (OrderGoods g : goodsList) {
            if (g.getCheckStatus() == 0) {
                unCheck++;
            } else if (g.getCheckStatus() == 1) {
                allCheck++;
            }
        }
        // The header is checked when every goods has status 1 and unchecked when every one has
        // status 0. A mix such as statuses 1, 1, 0 leaves it as the holder set it. With no goods
        // both tests pass, so it ends unchecked.
        if (allCheck == sum) {
            holder.setChecked(true);
        }
        if (unCheck == sum) {
            holder.setChecked(false);
        }
    }

    public final void addGoodsViews(List<OrderGoods> goodsList) {
        for (int i = 0; i < goodsList.size(); i++) {
            View view = LayoutInflater.from(itemView.getContext())
                    .inflate(R.layout.telnevik_item_delivery_goods, mLayoutGoodsRoot, false);
            mLayoutGoodsRoot.addView(view);
            GoodsViewHolder holder = new GoodsViewHolder(view);
            // The adapter position is captured now, so goods toggles report the card's position as
            // of this bind.
            holder.setListener(goodsListener, getAdapterPosition());
            OrderGoods good = goodsList.get(i);
            // The last flag is true only for the final goods row.
            holder.bind(good, i == goodsList.size() - 1);
        }
    }
}
