/*
 * A modal spinner built entirely in code: a white, padded vertical layout with a progress bar
 * above a message. The message starts as the default loading text, and setMessage can replace it.
 */
package app.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.synovia.http.R$string;

/**
 * A small modal spinner with a message, shown while a request runs.
 */
public class LoadingDialog extends Dialog {

    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        // This must come before setContentView, because Android rejects window feature requests
        // once content is set. It removes the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 24 dp to pixels, e.g. 48 px at density 2.0; the cast drops any fraction.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setText(R$string.http_loading_message);
        layout.addView(messageView);
        setContentView(layout);
        // Back and outside taps do not dismiss it, so the caller must call dismiss when the
        // request ends.
        setCancelable(false);
        // Clears the window's own background so that only the white layout shows.
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setMessage(CharSequence message) {
        messageView.setText(message);
    }

    public void setMessage(int resId) {
        messageView.setText(resId);
    }
}
