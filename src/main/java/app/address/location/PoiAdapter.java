/*
 * Shows a list of AMap points of interest, each row with a name line and a detail line, and
 * reports row taps with the tapped adapter position. setItems swaps the whole list and redraws.
 * Each holder gets the select listener when it is created and sets its row click handler again on
 * every bind.
 */
package app.address.location;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.synovia.address.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 位置列表适配器。
 *
 */

public class PoiAdapter extends BaseRecyclerAdapter<PoiAdapter.PoiViewHolder> {

    /**
     * 对外暴露的选中回调接口。
     */
    public OnViewItemClickListener selectListener;

    /**
     * 位置数据。
     */
    public List<PoiItem> items = new ArrayList<>();

    public PoiAdapter(Context context) {
        super(context);
    }

    public void setItems(List<PoiItem> items) {
        // The list is kept by reference; a null list is allowed and shows zero rows.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 配置列表项选中响应回调接口
     *
     * @param selectListener 列表项选中响应回调接口
     */
    public void setSelectListener(OnViewItemClickListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public PoiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = getInflater().inflate(R.layout.address_item_location_search, parent, false);
        PoiViewHolder holder = new PoiViewHolder(view);
        // The listener is copied at creation, so setSelectListener must come before the first rows
        // are built.
        holder.clickListener = this.selectListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(PoiViewHolder holder, final int position) {

        holder.bind(items.get(position));

    }

    /**
     * 视图持有器类。
     */
    public static class PoiViewHolder extends RecyclerView.ViewHolder {

        // 视图项点击事件监听器
        public OnViewItemClickListener clickListener;

        public TextView nameText;
        public TextView detailText;

        public PoiViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.tv_name);
            detailText = itemView.findViewById(R.id.tv_detail);
        }

        public void bind(PoiItem poiItem) {

            // The name line uses the item's string form and the detail line its snippet.
            nameText.setText(poiItem.toString());
            detailText.setText(poiItem.getSnippet());

            // The position is read at click time rather than captured here, so it is still correct
            // after rows shift.
            itemView.setOnClickListener(view -> clickListener.onItemClick(view, getAdapterPosition()));

        }

    }

}
