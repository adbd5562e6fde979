/*
 * Shows a full-screen share prompt after a material image has been saved. The dialog has no title
 * and uses a transparent style. Once started, on Lollipop and later, its window draws under a
 * transparent status bar. ButterKnife binds the layout in onViewCreated and routes taps to
 * dispatchViewClick and shareWechat.
 */
package com.synovia.telnevik.cytaro.platform.material;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.synovia.social.Social;
import com.calderio.mother.manager.R;

public class MaterialShareDialog extends DialogFragment {

    public static MaterialShareDialog newInstance() {
        Bundle args = new Bundle();
        MaterialShareDialog fragment = new MaterialShareDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_Transparent_NotFloating);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.telnevik_dialog_material_share, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is shown embedded rather than as a dialog, in which
        // case there is no window to adjust.
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        // The status bar color can only be set from API 21 on, so older devices keep their default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && window != null) {
            // 设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // 内容延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Connects the layout's views to dispatchViewClick and shareWechat through
        // MaterialShareDialog_ViewBinding.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public void dispatchViewClick(View view) {
        final int id = view.getId();
        // Only the backdrop closes the dialog; taps on view_content also arrive here but match no
        // branch, so touching the content leaves the dialog open.
        if (id == R.id.view_bg) {
            dismiss();
        }
    }

    public void shareWechat(View view) {
        // Launches the external app first, then closes the dialog so it is gone when the user
        // returns.
        Social.createLauncher(getActivity()).openWeChat();
        dismiss();
    }
}
