/*
 * Lists Template entries in a RecyclerView below one fixed header row that shows TemplateStat
 * figures. View type 1 is the header at position 0, and type 2 is used for every other row.
 * setTemplates redraws every row, while setStat redraws only the header.
 */
package app.store.template;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.synovia.telnevik.template.CustomViewHolder;
import com.synovia.telnevik.template.ListViewHolder;
import com.synovia.telnevik.template.entity.Template;
import com.synovia.telnevik.template.entity.TemplateStat;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

public class TemplateAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {

    public List<Template> templates;

    public TemplateStat stat;

    public TemplateAdapter(Context context) {
        super(context);
    }

    public void setTemplates(List<Template> templates) {
        this.templates = templates;
        notifyDataSetChanged();
    }

    public void setStat(TemplateStat stat) {
        this.stat = stat;
        // Only position 0 shows the stat, so just that row is redrawn.
        notifyItemChanged(0);
    }

    // Position 0 holds the custom template header; the list items follow it.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 2;
    }

    @Override
    public int getItemCount() {
        // The +1 keeps the header even with no templates: a null or empty list gives 1 row, and
        // three templates give 4.
        return (this.templates == null ? 0 : this.templates.size()) + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than 1 inflates a list row, so only the header uses the custom layout.
        if (viewType != 1) {
            return new ListViewHolder(getInflater().inflate(R.layout.telnevik_item_template, parent, false));
        }
        return new CustomViewHolder(getInflater().inflate(R.layout.telnevik_item_template_custom_main, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder class; list rows shift back by one for the header, so
        // position 3 binds templates.get(2), and the header may receive a null stat before setStat
        // is called.
        if (holder instanceof CustomViewHolder) {
            ((CustomViewHolder) holder).bindStat(this.stat);
        } else if (holder instanceof ListViewHolder) {
            ((ListViewHolder) holder).bind(this.templates.get(position - 1));
        }
    }
}
