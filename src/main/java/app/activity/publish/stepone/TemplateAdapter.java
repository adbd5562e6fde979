/*
 * RecyclerView adapter that lists activity templates, inflating one row per template and binding
 * it through TemplateViewHolder. The list and the click listener are held by reference.
 * setTemplates swaps the list and redraws every row, and row clicks go to whichever listener was
 * set when each holder was created.
 */
package app.activity.publish.stepone;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.synovia.telnevik.activity.entity.ActivityTemplate;
import com.synovia.telnevik.activity.publish.stepone.TemplateViewHolder;
import com.calderio.mother.manager.R;

import app.ui.adapter.BaseRecyclerAdapter;
import widget.listener.OnViewItemClickListener;

import java.util.List;

public class TemplateAdapter extends BaseRecyclerAdapter<TemplateViewHolder> {
    public List<ActivityTemplate> templates;
    public OnViewItemClickListener itemClickListener;

    public TemplateAdapter(Context context) {
        super(context);
    }

    /**
     * 绑定活动模板
     * @param templates 活动模板集合
     */
    public void setTemplates(List<ActivityTemplate> templates) {
        this.templates = templates;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list, which is the state until setTemplates is first called, shows as zero rows.
        return templates == null ? 0 : templates.size();
    }

    @NonNull
    @Override
    public TemplateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TemplateViewHolder holder = new TemplateViewHolder(
                getInflater().inflate(R.layout.telnevik_item_activity_template, parent, false));
        // The listener is copied into the holder here, so setItemClickListener must run before
        // rows are created; holders made earlier keep the listener they were given.
        holder.setClickListener(itemClickListener);
        return holder;
    }

    /**
     * 设置item点击监听
     *
     * @param itemClickListener item点击监听
     */
    public void setItemClickListener(OnViewItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull TemplateViewHolder holder, int position) {
        holder.bindTemplate(templates.get(position));
    }
}
