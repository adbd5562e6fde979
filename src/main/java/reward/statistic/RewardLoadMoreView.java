/*
 * A footer for SwipeRecyclerView lists that switches among three child views (a spinner, a message
 * line and an empty-data block) as the list reports load-more events. The constructor inflates the
 * layout and looks up the children, and every callback relies on those lookups. onWaitToLoadMore
 * stores the listener that a tap on the footer then fires through onClick. onLoading, onLoadFinish
 * and onLoadError only change visibility and text.
 */
package reward.statistic;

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

public class RewardLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    public TextView messageView;
    public TextView emptyMessageView;
    public LoadingView loadingView;
    public View emptyView;

    public SwipeRecyclerView.LoadMoreListener loadMoreListener;

    public RewardLoadMoreView(Context context) {
        this(context, null);
    }

    public RewardLoadMoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The footer spans the full width and wraps its content, but setMinimumHeight keeps it at
        // least 60dp tall, so it stays a tappable size even when every child is gone.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setMinimumHeight(ScreenUtil.dpToPx(60.0F));

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        // The layout is inflated into this view itself, so the ids looked up below must exist in
        // that layout or the fields stay null.
        LinearLayout.inflate(getContext(), R.layout.telnevik_reward_load_more, this);
        loadingView = findViewById(R.id.loading_view);
        messageView = findViewById(R.id.tv_load_more_message);
        emptyView = findViewById(R.id.layout_empty_data);
        emptyMessageView = findViewById(R.id.tv_null_message);

        int color1 = ContextCompat.getColor(getContext(), R.color.load_more_color_loading_color1);
        int color2 = ContextCompat.getColor(getContext(), R.color.load_more_color_loading_color2);
        int color3 = ContextCompat.getColor(getContext(), R.color.load_more_color_loading_color3);
        loadingView.setCircleColors(color1, color2, color3);

        // The whole footer is the click target, but a tap does nothing until onWaitToLoadMore has
        // stored a listener.
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (loadMoreListener != null)
            loadMoreListener.onLoadMore();
    }

    @Override
    public void onLoading() {
        emptyView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(R.string.widget_load_more_running);
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        // When hasMore is true nothing changes here, so the last state (for example the loading
        // text) stays until another callback runs.
        if (!hasMore) {
            if (dataEmpty) {
                emptyView.setVisibility(VISIBLE);
                loadingView.setVisibility(GONE);
                messageView.setVisibility(GONE);
            } else {
                emptyView.setVisibility(GONE);
                loadingView.setVisibility(GONE);
                messageView.setVisibility(VISIBLE);
                messageView.setText(R.string.widget_load_more_more_not);
            }
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        // Kept for onClick and replaced on each call.
        this.loadMoreListener = loadMoreListener;
        emptyView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        messageView.setVisibility(VISIBLE);
        messageView.setText(R.string.widget_load_more_click_load_more);   // 点击加载更多。
    }

    @Override
    public void onLoadError(int errorCode, String message) {
        // Code 1 only changes the text inside the empty-data block and leaves every visibility as
        // it is. Code 2 hides the spinner and shows the message line, falling back to the
        // load-error string when message is null or empty. Any other code leaves the view
        // unchanged.
        switch (errorCode) {
            case 1:
                emptyMessageView.setText(message);
                break;
            case 2:
                loadingView.setVisibility(GONE);
                messageView.setVisibility(VISIBLE);
                messageView.setText(TextUtils.isEmpty(message) ? getContext().getString(R.string.widget_load_more_load_error) : message);
                break;
            default:
        }
    }
}
