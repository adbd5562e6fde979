/*
 * Feeds a list of display items to a RecyclerView and hands view-type choice, holder creation and
 * binding to TemplateViewHolderFactory. The four listeners are stored here and passed to each
 * holder when it is created. They become that holder's delete, edit, move and add handlers, in
 * that order.
 */
package template.publish;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.telnevik.template.entity.DisplayItem;

import app.ui.adapter.BaseRecyclerAdapter;
import template.publish.holder.TemplateViewHolderFactory;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * @desc 模板列表
 */
public class TemplateAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, not copied, so later changes to it reach the screen only
     * after a notify call.
     */
    public List<DisplayItem> items;
    public OnViewItemClickListener clickListener;
    public OnViewItemClickListener secondaryListener;
    public OnViewItemClickListener tertiaryListener;
    public OnViewItemClickListener quaternaryListener;

    public TemplateAdapter(Context context) {
        super(context);
    }

    public void setItems(List<DisplayItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnViewItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setSecondaryListener(OnViewItemClickListener secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    public void setTertiaryListener(OnViewItemClickListener tertiaryListener) {
        this.tertiaryListener = tertiaryListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no positions and the get calls
        // below only run once a list is set.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TemplateViewHolderFactory.getViewType(items.get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TemplateViewHolderFactory.bindItem(holder, items.get(position));
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are read when a holder is created, so a listener set later only reaches
        // holders created after that.
        return TemplateViewHolderFactory.createViewHolder(getInflater(), parent, viewType, clickListener, secondaryListener, tertiaryListener, quaternaryListener);
    }

    public void setQuaternaryListener(OnViewItemClickListener quaternaryListener) {
        this.quaternaryListener = quaternaryListener;
    }
}
