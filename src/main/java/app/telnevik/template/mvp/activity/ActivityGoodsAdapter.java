/*
 * RecyclerView adapter that shows a replaceable list of ActivityGoods, inflating the same item
 * layout for each row and passing its fixed mode to each SelectGoodsViewHolder, which then binds
 * the goods at that row's position.
 */
package app.telnevik.template.mvp.activity;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import app.ui.adapter.BaseRecyclerAdapter;
import com.synovia.telnevik.template.entity.ActivityGoods;
import com.synovia.telnevik.template.select.market.SelectGoodsViewHolder;
import com.calderio.mother.manager.R;

import java.util.List;

public class ActivityGoodsAdapter extends BaseRecyclerAdapter<SelectGoodsViewHolder> {

    /**
     * Set once in the constructor and handed to every view holder this adapter creates.
     */
    public final int mode;

    public List<ActivityGoods> goods;

    public ActivityGoodsAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    /**
     * Keeps the given list reference and redraws all rows; passing null makes the adapter report
     * zero rows.
     */
    public void setGoods(List<ActivityGoods> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods != null ? goods.size() : 0;
    }

    @NonNull
    @Override
    public SelectGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelectGoodsViewHolder(getInflater().inflate(R.layout.telnevik_item_template_activity, parent, false), mode);
    }

    @Override
    public void onBindViewHolder(@NonNull SelectGoodsViewHolder holder, int position) {
        holder.bind(goods.get(position));
    }
}
