/*
 * Keeps a column of picture rows in mContainer, one UPicViewHolder per DisplayValue, and forwards
 * row clicks and button clicks to the TemplateListView callbacks returned by getPresenter(). The
 * holders list and the container's children are kept in the same order, so a position names the
 * same row in both and in the activity's values list. mContainer is set by UBannerView_ViewBinding
 * and must be bound before any bind method runs.
 */
package com.synovia.telnevik.template.unit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.synovia.telnevik.template.entity.DisplayRouter;
import com.synovia.telnevik.template.entity.DisplayValue;
import com.calderio.mother.manager.R;

import app.telnevik.template.router.TemplateListPresenter;
import app.telnevik.template.router.TemplateListView;
import app.util.ClickThrottle;

import java.util.ArrayList;
import java.util.List;

public class UBannerView extends TemplateListPresenter {

    public List<UPicViewHolder> holders;

    public LinearLayout mContainer;

    public LayoutInflater inflater;

    /**
     * @param context      the context
     * @param templateView the listener
     */
    public UBannerView(Activity context, TemplateListView templateView) {
        super(context, templateView);
        holders = new ArrayList<>();
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * Handles the clicks bound in {@link UBannerView_ViewBinding}.
     */
    public void dispatchAction(View view) {
        // view_next asks the activity to add a row. btn_confirm asks it to check the entries and
        // close, and the tap is ignored when ClickThrottle.isDoubleClick() reports a double click,
        // so refresh is not run twice.
        switch (view.getId()) {
            case R.id.view_next: {
                getPresenter().showLoading();
                break;
            }
            case R.id.btn_confirm: {
                if (ClickThrottle.isDoubleClick()) {
                    return;
                }

                getPresenter().refresh();
                break;
            }
        }
    }

    /**
     * @see TemplateListPresenter#bindValue(DisplayValue, int)
     */
    @Override
    public void bindValue(DisplayValue value, int position) {
        // Passing false for attachToRoot uses the container only for layout params. The row is
        // added by hand at the end, after its holder is wired.
        View itemView = inflater.inflate(R.layout.telnevik_item_unit_pic_normal, mContainer, false);
        UPicViewHolder holder = new UPicViewHolder(getContext(), itemView, position, UPicViewHolder.TYPE_SMALL_PIC);

        holders.add(holder);
        // Each listener uses the rowPosition it receives at click time, not the position argument,
        // so rows that onItemDelete renumbers still report their current index.
        holder.setRouterListener((view, rowPosition) ->
                getPresenter().onItemClick(rowPosition));
        holder.setSettingListener((view, rowPosition) ->
                getPresenter().selectTab(rowPosition));
        holder.setDeleteListener((view, rowPosition) ->
                getPresenter().onDelete(rowPosition));

        holder.bindValue(value);
        mContainer.addView(itemView);
    }

    /**
     * @see TemplateListPresenter#bindValues(List)
     */
    @Override
    public void bindValues(List<DisplayValue> values) {
        // Both the views and the holders are cleared first, so a rebind starts again from position
        // 0 and leaves no stale rows.
        mContainer.removeAllViews();
        holders.clear();
        for (DisplayValue value : values) {
            this.bindValue(value, values.indexOf(value));
        }
    }

    /**
     * @see TemplateListPresenter#bindRouter(int, DisplayRouter)
     */
    @Override
    public void bindRouter(int position, DisplayRouter router) {
        if (router == null) return;
        holders.get(position).bind(router);
    }

    /**
     * @see TemplateListPresenter#onItemClick(int)
     */
    @Override
    public void onItemClick(int position) {
        holders.get(position).clear();
    }

    /**
     * @see TemplateListPresenter#onItemDelete(int)
     */
    @Override
    public void onItemDelete(int position) {
        // The holder and the view are removed at the same index, and then every remaining holder
        // gets its new position. For example, deleting row 1 of 3 moves the old row 2 to position
        // 1.
        holders.remove(position);
        mContainer.removeViewAt(position);
        for (int i = 0; i < holders.size(); i++) {
            holders.get(i).setPosition(i);
        }
    }
}
