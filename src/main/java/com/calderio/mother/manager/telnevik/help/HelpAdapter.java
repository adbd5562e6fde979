/*
 * Adapter for the help list: it keeps a reference to the list it is given and creates one row
 * type, whose holder shows an item's title and description. Callers must call notifyDataSetChanged
 * after setting or changing the list, because the setter does not.
 */
package com.calderio.mother.manager.telnevik.help;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.adapter.BaseRecyclerAdapter;
import com.calderio.mother.manager.telnevik.R;
import com.calderio.mother.manager.telnevik.help.entity.HelpItem;

import java.util.List;

public class HelpAdapter extends BaseRecyclerAdapter {
  private List<HelpItem> mHelpItemList;

  public HelpAdapter(Context context) {
    super(context);
  }

  /**
   * Stores the reference, not a copy, so later changes by the caller show on the next redraw.
   */
  public void setHelpItemList(List<HelpItem> helpItemList) {
    this.mHelpItemList = helpItemList;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createItemViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Every holder of this adapter is created by createItemViewHolder.
    bindItemViewHolder((ViewHolder) holder, position);
  }

  public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
    return new ViewHolder(getInflater().inflate(R.layout.telnevik_item_help, parent, false));
  }

  public void bindItemViewHolder(ViewHolder viewHolder, int position) {
    viewHolder.bind(mHelpItemList.get(position));
  }

  @Override
  public int getItemCount() {
    // A list that was never set counts as empty, so the view can be drawn before any data arrives.
    return mHelpItemList == null ? 0 : mHelpItemList.size();
  }

  static class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_title) TextView mTvTitle;
    @BindView(R.id.tv_content) TextView mTvContent;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    void bind(HelpItem helpItem) {
      mTvTitle.setText(helpItem.getTitle());
      // The second line shows the description, not the content field that HelpActivity passes to
      // the browser.
      mTvContent.setText(helpItem.getDescription());
    }
  }
}
