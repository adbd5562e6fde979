/*
 * Footer for a SwipeRecyclerView that switches between a spinner with a message, a plain message
 * and an empty-data layout as the list reports its load state. The list hands over its load-more
 * callback in onWaitToLoadMore. After that a tap anywhere on the footer calls it; before it
 * arrives, taps do nothing.
 */
package widget.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ScreenUtil;
import com.calderio.mother.manager.R;
import com.yanzhenjie.loading.LoadingView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * LoadMoreView
 */

public class LoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    private LoadingView loadingView;
    private TextView messageView;
    private View emptyDataLayout;
    private TextView nullMessageView;

    private SwipeRecyclerView.LoadMoreListener loadMoreListener;

    public LoadMoreView(Context context) {
        this(context, null);
    }

    public LoadMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ScreenUtil.dpToPx converts 60 dp so the footer keeps a fixed minimum height whichever
        // children are visible.
        this.setMinimumHeight(ScreenUtil.dpToPx(60.0F));

        this.setOrientation(HORIZONTAL);
        this.setGravity(Gravity.CENTER);
        inflate(getContext(), R.layout.widget_load_more, this);
        loadingView = findViewById(R.id.loading_view);
        messageView = findViewById(R.id.tv_load_more_message);
        emptyDataLayout = findViewById(R.id.layout_empty_data);
        nullMessageView = findViewById(R.id.tv_null_message);

        int color1 = ContextCompat.getColor(getContext(), R.color.load_more_color_loading_color1);
        int color2 = ContextCompat.getColor(getContext(), R.color.load_more_color_loading_color2);
        int color3 = ContextCompat.getColor(getContext(), R.color.load_more_color_loading_color3);
        loadingView.setCircleColors(color1, color2, color3);

        // The whole footer is the click target, not only the message text.
        this.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (this.loadMoreListener != null) {
            this.loadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        // Code 1 only sets the empty-data text and leaves visibility alone. Code 2 hides the
        // spinner and shows the message, or the default error string when the message is null or
        // empty. Other codes change nothing.
        switch (errorCode) {
            case 1: {
                nullMessageView.setText(errorMessage);
                break;
            }
            case 2: {
                loadingView.setVisibility(GONE);
                messageView.setVisibility(VISIBLE);
                messageView.setText(TextUtils.isEmpty(errorMessage) ? getContext().getString(R.string.widget_load_more_load_error) : errorMessage);
                break;
            }
        }
    }

    @Override
    public void onLoading() {
        // Hides the empty-data layout so it never shows together with the spinner.
        emptyDataLayout.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(R.string.widget_load_more_running);
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean noMoreData) {
        // When noMoreData is true nothing changes and the footer keeps its last state. Otherwise,
        // non-empty data shows the message text and empty data shows only the empty layout.
        if (!noMoreData) {
            if (!dataEmpty) {
                emptyDataLayout.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                messageView.setVisibility(VISIBLE);
                messageView.setText(R.string.widget_load_more_more_not);
            } else {
                emptyDataLayout.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                messageView.setVisibility(GONE);
            }
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener listener) {
        // Kept for onClick; it replaces any earlier listener.
        this.loadMoreListener = listener;
        emptyDataLayout.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(R.string.widget_load_more_click_load_more);
    }

}
