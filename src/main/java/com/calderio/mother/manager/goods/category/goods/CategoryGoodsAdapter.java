/*
 * Shows goods entries in a RecyclerView, one row per GoodsInfo with cover image, name and price.
 * The list is held by reference and set through setGoodsInfoList, and callers notify the adapter
 * themselves after changing it. onCreateViewHolder and onBindViewHolder only forward to
 * createItemHolder and bindItem.
 */
package com.calderio.mother.manager.goods.category.goods;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calderio.mother.manager.R;
import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.base.ui.PriceFormatter;
import com.calderio.mother.manager.goods.category.entity.GoodsInfo;

import java.util.List;

public class CategoryGoodsAdapter extends BaseRecyclerAdapter {

	private List<GoodsInfo> mGoodsInfoList;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindItem((ViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createItemHolder(parent, viewType);
	}

	public CategoryGoodsAdapter(Context context) {
		super(context);
	}

	public void setGoodsInfoList(List<GoodsInfo> goodsInfoList) {
		mGoodsInfoList = goodsInfoList;
	}

	public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
		return new ViewHolder(getInflater().inflate(R.layout.app_item_category_goods, parent, false));
	}

	public void bindItem(ViewHolder holder, int position) {
		// Needs a list set beforehand; without one, getItemCount reports zero and no row is bound.
		holder.bind(mGoodsInfoList.get(position));
	}

	@Override
	public int getItemCount() {
		return mGoodsInfoList == null ? 0 : mGoodsInfoList.size();
	}

	static class ViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.iv_goods_cover)
		ImageView mIvImage;

		@BindView(R.id.tv_goods_name)
		TextView mTvName;

		@BindView(R.id.tv_goods_price)
		TextView mTvPrice;

		public ViewHolder(View itemView) {
			super(itemView);
			// Binding assigns the three annotated views from this row's layout before bind uses
			// them.
			ButterKnife.bind(this, itemView);
		}

		void bind(GoodsInfo goodsInfo) {
			// Placeholder and error use the same drawable, so a slow load and a failed load show
			// the same image; dontAnimate skips the transition when the image arrives.
			Glide.with(mIvImage.getContext()).load(goodsInfo.getPicUrl())
					.placeholder(R.drawable.default_failed_goods)
					.error(R.drawable.default_failed_goods)
					.dontAnimate()
					.into(mIvImage);

			mTvName.setText(goodsInfo.getName());

			// price is stored in cents
			String price = PriceFormatter.format((double) goodsInfo.getPrice() / 100);
			mTvPrice.setText(price);
		}

	}

}
