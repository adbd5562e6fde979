/*
 * Shows a list of Template objects in RecyclerView rows inflated from one layout, each row filled
 * by its holder's bind call.
 */
package app.template.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.template.ListViewHolder;
import com.synovia.telnevik.template.entity.Template;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;

import java.util.List;

/**
 * @desc 模板列表的 Adapter
 */

public class TemplateListAdapter extends BaseRecyclerAdapter<ListViewHolder> {

    /**
     * Stored by reference; setTemplates triggers a full refresh, and a null list yields zero rows.
     */
    public List<Template> templates;

    public TemplateListAdapter(Context context) {
        super(context);
    }

    public void setTemplates(List<Template> templates) {
        this.templates = templates;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return templates == null ? 0 : templates.size();
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ListViewHolder(getInflater().inflate(R.layout.telnevik_item_template, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        // Indexes the list directly, so it must not shrink without a notify call before the next
        // bind.
        holder.bind(templates.get(position));
    }
}
