/*
 * Shows goods as rows with a picture, a name, a price and a check box, for picking goods to add to
 * a category. The list is handed in from outside and held by reference, so the caller changes it
 * and then calls a notify method to redraw. A row click goes with its adapter position to one
 * listener, which each holder copies when it is created.
 */
package com.calderio.mother.manager.goods.category.add;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.listener.OnItemClickListener;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;

import java.util.List;

// 商品分类-添加商品-adapter
public class SelectGoodsAdapter extends BaseRecyclerAdapter<SelectGoodsAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; null means no rows.
     */
    private List<GoodsInfo> mGoodsInfoList;

    private OnItemClickListener clickListener;

    public SelectGoodsAdapter(Context context) {
        super(context);
    }

    public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
        mGoodsInfoList = goodsInfoList;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(getInflater().
                inflate(R.layout.app_item_category_select_goods, parent, false));
        // The listener is read only here, so setClickListener must run before holders are created;
        // holders made earlier keep whatever value they got.
        holder.clickListener = clickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(mGoodsInfoList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return mGoodsInfoList == null ? 0 : mGoodsInfoList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ckb_check)
        CheckBox mCkbCheck;
        @BindView(R.id.iv_image)
        ImageView mIvImage;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        private OnItemClickListener clickListener;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row view is the click target, not only the check box.
            view.setOnClickListener(this);
        }

        void bind(GoodsInfo goodsInfo) {
            Glide
                    .with(mIvImage.getContext())
                    .load(goodsInfo.getPicUrl())
                    .placeholder(R.drawable.default_failed_goods)
                    .error(R.drawable.default_failed_goods)
                    .dontAnimate()
                    .into(mIvImage);
            mTvName.setText(goodsInfo.getName());
            // Dividing by 100.0 keeps the fraction even for an integer price: 1999 becomes 19.99,
            // not 19, before it is formatted.
            String price = PriceFormatter.format(goodsInfo.getPrice() / 100.0);
            mTvPrice.setText(price);
            // 判断商品是否已经选中
            if (!TextUtils.isEmpty(goodsInfo.getCid())) {
               mCkbCheck.setChecked(true);
               mCkbCheck.setEnabled(false);
            } else {
                mCkbCheck.setChecked(goodsInfo.isChecked());
                mCkbCheck.setEnabled(true);
            }
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it follows any moves made since the row was
            // bound.
            if (clickListener != null)
                clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
