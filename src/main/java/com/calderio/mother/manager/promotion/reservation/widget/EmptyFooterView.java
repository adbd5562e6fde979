package com.calderio.mother.manager.promotion.reservation.widget;

import android.content.Context;
import android.view.View;

import com.calderio.mother.manager.R;
import com.calderio.mother.manager.base.widget.LoadMoreFooterView;

/**
 * The load-more footer of a list that, while the list is empty, invites to act (a tap on the
 * empty message runs the empty action, e.g. publishing a service).
 */
public class EmptyFooterView extends LoadMoreFooterView {

    private View.OnClickListener emptyActionListener;
    private boolean empty;

    public EmptyFooterView(Context context) {
        super(context);
        onLoadError(1, context.getString(R.string.app_reservation_empty_action));
    }

    public void setEmptyActionListener(View.OnClickListener emptyActionListener) {
        this.emptyActionListener = emptyActionListener;
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean noMoreData) {
        empty = dataEmpty;
        super.onLoadFinish(dataEmpty, noMoreData);
    }

    @Override
    public void onClick(View v) {
        if (empty && emptyActionListener != null) {
            emptyActionListener.onClick(v);
        } else {
            super.onClick(v);
        }
    }
}
