/*
 * Binds a list of Template objects to RecyclerView rows inflated from one custom-template layout
 * and attaches three click callbacks to each new holder; rows read the list by position when
 * bound.
 */
package app.template.custom;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.template.custom.ListViewHolder;
import com.synovia.telnevik.template.entity.Template;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

/**
 * @desc 自定义模板列表的 Adapter
 */

public class CustomTemplateAdapter extends BaseRecyclerAdapter<ListViewHolder> {

    /**
     * Held by reference, not copied, so changes to the caller's list reach the screen only after a
     * notify call.
     */
    public List<Template> templates;

    public OnViewItemClickListener sortCallback;
    public OnViewItemClickListener deleteCallback;
    public OnViewItemClickListener editCallback;

    public CustomTemplateAdapter(Context context) {
        super(context);
    }

    /**
     * Callbacks reach holders only in onCreateViewHolder, so set them before the first rows are
     * created; later changes do not reach existing holders.
     */
    public void setSortCallback(OnViewItemClickListener callback) {
        this.sortCallback = callback;
    }

    public void setDeleteCallback(OnViewItemClickListener callback) {
        this.deleteCallback = callback;
    }

    public void setEditCallback(OnViewItemClickListener callback) {
        this.editCallback = callback;
    }

    @Override
    public int getItemCount() {
        return templates == null ? 0 : templates.size();
    }

    public void setTemplates(List<Template> templates) {
        this.templates = templates;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ListViewHolder holder = new ListViewHolder(getInflater().inflate(R.layout.telnevik_item_template_custom, parent, false));
        // Delete goes to the holder's view-more listener, sort to its edit listener and edit to
        // its use listener.
        holder.setViewMoreListener(deleteCallback);
        holder.setEditListener(sortCallback);
        holder.setUseListener(editCallback);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ListViewHolder holder, int position) {
        holder.bind(templates.get(position));
    }
}
