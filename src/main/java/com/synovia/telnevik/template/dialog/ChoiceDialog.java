/*
 * Provides a bottom sheet with two labelled choices and a cancel row. Subclasses supply two string
 * resource ids and two actions. onCreate sets the texts, and each choice runs its action before
 * dismissing the sheet, while cancel only dismisses it. When the sheet is shown, its peek height
 * is fitted to the content.
 */
package com.synovia.telnevik.template.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import com.calderio.mother.manager.R;

import ui.dialog.PeekDialog;

/**
 * A bottom sheet offering two choices and a cancel row; the subclasses name the choices and
 * pass the picked one to their listener before the sheet closes.
 */
public abstract class ChoiceDialog extends PeekDialog implements DialogInterface.OnShowListener {

    public ChoiceDialog(Context context) {
        super(context, R.style.Dialog_Transparent_NotFloating);
    }

    /**
     * Must return a string resource id, because the value is passed to TextView.setText(int).
     */
    public abstract int getFirstText();

    public abstract int getSecondText();

    public abstract void onFirstSelected();

    public abstract void onSecondSelected();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.telnevik_dialog_template_choice);
        TextView first = findViewById(R.id.view_one);
        TextView second = findViewById(R.id.view_two);
        first.setText(getFirstText());
        second.setText(getSecondText());
        first.setOnClickListener(v -> {
            // The action runs before dismiss, so it still sees the dialog open.
            onFirstSelected();
            dismiss();
        });
        second.setOnClickListener(v -> {
            onSecondSelected();
            dismiss();
        });
        findViewById(R.id.view_cancel).setOnClickListener(v -> dismiss());
        setOnShowListener(this);
    }

    @Override
    public void onShow(DialogInterface dialog) {
        fitPeekToContent();
    }
}
