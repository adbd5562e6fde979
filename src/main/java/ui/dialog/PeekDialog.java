/*
 * Bottom-sheet dialog that draws behind a transparent status bar and can set how tall the sheet is
 * while collapsed.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.calderio.mother.manager.R;

public class PeekDialog extends BottomSheetDialog {
    public PeekDialog(@NonNull Context context, @StyleRes int theme) {
        super(context, theme);
    }

    /**
     * Uses the window's last measured height, so it gives 0 before the first layout pass; call it
     * only after the content has been measured.
     */
    public void fitPeekToContent() {
        setPeekHeight(getWindow().getDecorView().getMeasuredHeight());
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    public void setPeekHeight(int value) {
        // design_bottom_sheet is the container BottomSheetDialog wraps the content in, and it
        // exists only after the dialog's content view has been set.
        FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(value);
    }
}
