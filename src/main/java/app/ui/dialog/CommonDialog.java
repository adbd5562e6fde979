/*
 * Creates a Dialog through a Builder: with(context) starts it, setContentView stores one view, and
 * build makes the dialog and installs that view, without showing it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * A plain dialog showing one content view (the share dialogs' card and share bar).
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {

        private final Context context;
        private View contentView;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(View view) {
            this.contentView = view;
            return this;
        }

        public CommonDialog build() {
            CommonDialog dialog = new CommonDialog(context);
            // If no view was given, the dialog is built with no content.
            if (contentView != null) {
                dialog.setContentView(contentView);
            }
            return dialog;
        }
    }
}
