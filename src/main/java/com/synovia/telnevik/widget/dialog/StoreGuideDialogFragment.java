/*
 * Shows a full-screen guide overlay whose guide view is pushed down by a top margin that the
 * caller supplies, and closes when that view is clicked. The caller creates it with newInstance
 * and may chain setTopMargin before showing. onViewCreated applies the margin once the layout is
 * inflated and bound. A click reaches nextGuide through StoreGuideDialogFragment_ViewBinding.
 */
package com.synovia.telnevik.widget.dialog;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.calderio.mother.manager.R;

/**
 * 商城引导
 */
public class StoreGuideDialogFragment extends DialogFragment {

    public View mViewGuide;

    /**
     * Top margin of the guide view in pixels, because setMargins takes pixels; 0 leaves the view
     * at the top.
     */
    public int topMargin = 0;

    public static StoreGuideDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        StoreGuideDialogFragment fragment = new StoreGuideDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only takes effect if called before onViewCreated, which reads the value just once.
     */
    public StoreGuideDialogFragment setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Transparent_NotFloating);
    }

    @Override
    public void onStart() {
        super.onStart();
        // There is no dialog when the fragment is not shown as one, so there is no window to
        // style.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // Status bar colouring exists from API 21. The flags let the overlay draw under a
        // transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && null != window) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_dialog_storeguide, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // The cast requires the guide view's parent to be a LinearLayout, or it throws here. For
        // example, topMargin 200 places the guide view 200 px below its parent's top.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mViewGuide.getLayoutParams();
        layoutParams.setMargins(0, topMargin, 0, 0);
        mViewGuide.setLayoutParams(layoutParams);
    }

    public void nextGuide(View view) {
        // Only a click on the guide view itself dismisses the dialog.
        if (view.getId() == R.id.view_guide) {
            dismiss();
        }
    }
}
