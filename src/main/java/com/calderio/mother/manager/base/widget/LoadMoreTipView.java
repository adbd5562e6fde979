package com.calderio.mother.manager.base.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.calderio.mother.manager.R;

/**
 * The load-more footer with a tappable tip line under it (for example how many goods are already
 * on sale, tapping opens where they are managed).
 */
public class LoadMoreTipView extends LoadMoreFooterView {

    private final TextView tipView;

    public LoadMoreTipView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        tipView = new TextView(context);
        tipView.setId(R.id.tv_load_more_tip);
        tipView.setGravity(Gravity.CENTER);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        tipView.setPadding(padding, padding, padding, padding);
        tipView.setVisibility(View.GONE);
        addView(tipView);
    }

    public void setTipText(CharSequence text) {
        tipView.setText(text);
    }

    public void setTipVisibility(int visibility) {
        tipView.setVisibility(visibility);
    }

    public void setTipClickListener(View.OnClickListener listener) {
        tipView.setOnClickListener(listener);
    }
}
