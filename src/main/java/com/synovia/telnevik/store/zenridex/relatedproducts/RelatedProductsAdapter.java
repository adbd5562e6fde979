/*
 * Shows the related products as rows with a name, image, price, crossed-out market price and a
 * check box. Clicks on the check box go to an OnViewItemClickListener together with the row's
 * adapter position. The adapter keeps the list it is given by reference and redraws every row on
 * setProducts, reading each product's checked flag at bind time. The listener is copied into each
 * holder when the holder is created, so setItemCheckListener must be called before rows are built.
 */
package com.synovia.telnevik.store.zenridex.relatedproducts;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.synovia.telnevik.store.zenridex.entity.SelfProduct;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import app.util.NumberUtil;
import widget.listener.OnViewItemClickListener;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import org.apache.commons.collections4.CollectionUtils;

import java.util.List;

/**
 * @see RelatedProductsActivity
 */
public class RelatedProductsAdapter extends BaseRecyclerAdapter<RelatedProductsAdapter.RelatedProductsViewHolder> {

    /**
     * Used as given rather than copied; a null or empty list yields zero rows.
     */
    public List<SelfProduct> mProducts;
    public OnViewItemClickListener itemCheckListener;

    public RelatedProductsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemCount() {
        return CollectionUtils.isEmpty(mProducts) ? 0 : mProducts.size();
    }

    public void setProducts(List<SelfProduct> products) {
        this.mProducts = products;
        notifyDataSetChanged();
    }

    public void setItemCheckListener(OnViewItemClickListener itemCheckListener) {
        this.itemCheckListener = itemCheckListener;
    }

    @NonNull
    @Override
    public RelatedProductsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RelatedProductsViewHolder holder = new RelatedProductsViewHolder(getInflater().inflate(R.layout.telnevik_item_self_product, parent, false));
        // Each holder keeps the listener it had at creation; a later setItemCheckListener does not
        // reach holders that already exist.
        holder.setCheckListener(itemCheckListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RelatedProductsViewHolder holder, int position) {
        SelfProduct product = mProducts.get(position);
        holder.bindProduct(product);
    }

    public static class RelatedProductsViewHolder extends RecyclerView.ViewHolder {

        public OnViewItemClickListener checkListener;
        public TextView mTvProductName;

        public TextView mTvProductPrice;

        public TextView mTvCrossedPrice;

        public ImageView mIvProduct;

        public AppCompatCheckBox mCheckBox;

        public RelatedProductsViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.getResources();
        }

        public void setCheckListener(OnViewItemClickListener checkListener) {
            this.checkListener = checkListener;
        }

        public void selectGoods(View view) {
            //点击关联商品
            if (this.checkListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the data is
                // being refreshed, and that value is passed on unchanged.
                this.checkListener.onItemClick(view, this.getAdapterPosition());
            }
        }

        public void bindProduct(SelfProduct selfProduct) {
            if (selfProduct == null) {
                return;
            }
            mCheckBox.setChecked(selfProduct.isChecked());
            mTvProductName.setText(selfProduct.getName());
            // Prices are in cents and divided by 100 before formatting, e.g. 1990 is formatted as
            // 19.9.
            mTvProductPrice.setText(NumberUtil.formatCurrency(selfProduct.getSalesPrice() / 100d));
            // setFlags replaces the paint flags, so strike-through and anti-aliasing are the only
            // ones set.
            mTvCrossedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mTvCrossedPrice.setText(NumberUtil.formatCurrency(selfProduct.getMarketPrice() / 100d));

            //0=单规格，1=多规格
            if (selfProduct.getHasSku() == 1) {
                //最大价==最小价
                if (selfProduct.getMaxSalesPrice() == selfProduct.getMinSalesPrice()) {
                    //价格1
                    mTvProductPrice.setText(NumberUtil.formatCurrency(selfProduct.getMinSalesPrice() / 100d));
                } else {
                    //价格1-价格2
                    mTvProductPrice.setText(NumberUtil.formatCurrency(selfProduct.getMinSalesPrice() / 100d)
                            + "~" + NumberUtil.formatCurrency(selfProduct.getMaxSalesPrice() / 100d));
                }
            } else {
                //单价
                mTvProductPrice.setText(NumberUtil.formatCurrency(selfProduct.getSalesPrice() / 100d));
            }
            // The same default drawable is shown while the image loads and when it fails.
            DrawableRequestBuilder builder = Glide.with(itemView.getContext()).load(selfProduct.getPicUrl());
            builder.error(R.drawable.default_failed_goods);
            builder.placeholder(R.drawable.default_failed_goods);
            builder.into(mIvProduct);
        }
    }
}
