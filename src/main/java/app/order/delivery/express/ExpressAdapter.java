/*
 * RecyclerView adapter with one row per Delivery. Each row is an ExpressViewHolder that binds its
 * delivery and passes company-picker clicks and goods status changes to the listeners held here.
 * Listeners reach a holder only when it is created, so they should be set before rows are built.
 */
package app.order.delivery.express;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.synovia.telnevik.transaction.entity.Delivery;
import com.synovia.telnevik.transaction.order.delivery.GoodsViewHolder;
import com.synovia.telnevik.transaction.order.delivery.express.ExpressViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class ExpressAdapter extends BaseRecyclerAdapter<ExpressViewHolder> {

    /**
     * The list passed to setDeliveries is kept as is; while it is null the adapter reports zero
     * rows.
     */
    public List<Delivery> deliveries;

    public GoodsViewHolder.OnStatusChangedListener goodsListener;

    public OnViewItemClickListener listener;

    public ExpressAdapter(Context context) {
        super(context);
    }

    /**
     * Later changes to this same list appear on screen only after another notify call.
     */
    public void setDeliveries(List<Delivery> deliveries) {
        this.deliveries = deliveries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return deliveries == null ? 0 : deliveries.size();
    }

    @Override
    public ExpressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = getInflater().inflate(R.layout.telnevik_item_delivery, parent, false);
        ExpressViewHolder holder = new ExpressViewHolder(itemView);
        // Listeners are read once per holder here; setting new ones later does not reach holders
        // that already exist.
        holder.setChooseCompanyListener(listener);
        holder.setGoodsListener(goodsListener);
        return holder;
    }

    public void setListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    public void setGoodsListener(GoodsViewHolder.OnStatusChangedListener goodsListener) {
        this.goodsListener = goodsListener;
    }

    @Override
    public void onBindViewHolder(ExpressViewHolder holder, int position) {
        Delivery delivery = deliveries.get(position);
        holder.bind(delivery);
    }
}
